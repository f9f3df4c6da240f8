/*
 * Implements ActivityRepository on BaseRepository by calling a RecommendService, injected lazily
 * from Koin, and wrapping each call in the base class's flow helpers with a mapper. The paged
 * methods hand the caller's PagingRequestParam to flowPagingOf or flowPagingOf2, while sendEvent
 * and fetchItems go through flowOf.
 */
package app.repository

import activity.ActivityRepository
import activity.DetailKey
import app.mapper.AlbumItemMapper
import app.mapper.IndexRecommendInfoMapper
import app.mapper.IndexTypeMapper
import app.network.api.RecommendService
import game.hero.data.network.entity.index.ReqIndexRecommendParam
import index.model.IndexAlbumInfo
import index.model.IndexItemRef
import index.model.IndexTypeInfo
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class IndexRepositoryImpl(
    koin: Koin,
) : BaseRepository(koin), ActivityRepository {
    private val indexService: RecommendService by koin.inject()

    override fun fetchPagedItems(pagingParam: PagingRequestParam<IndexItemRef>): Flow<PagingResponse<IndexItemRef>> =
        flowPagingOf(
            pagingParam,
            IndexRecommendInfoMapper::convert,
            // Placeholder entries are not shown in the recommend list
            listMapper = { list -> list.filter { it !is IndexItemRef.IndexEmptyItem } },
        ) { _ ->
            val ids = pagingParam.oldList.mapNotNull { it.apkId }
            // Already loaded items are sent as a comma-joined id filter, and items with a null
            // apkId are skipped, so apkIds 5, null and 9 give "5,9".
            val gameIds = ids.joinToString(",")
            // Page and page size come from pagingParam itself, and the lambda's own argument is
            // ignored.
            val request =
                ReqIndexRecommendParam(
                    filterGameId = gameIds,
                    page = pagingParam.loadPage,
                    pageSize = pagingParam.pageSize,
                )
            indexService.getRecommendList(request)
        }

    override fun sendEvent(event: DetailKey): Flow<Unit> =
        flowOf {
            // Only the event's id and type are sent, and flowOf turns the call into a Flow<Unit>.
            indexService.reportRecommend(event.id, event.type)
        }

    override fun fetchPagedApps(pagingParam: PagingRequestParam<IndexAlbumInfo>): Flow<PagingResponse<IndexAlbumInfo>> =
        flowPagingOf2(
            pagingParam = pagingParam,
            mapper = AlbumItemMapper::convert,
        ) {
            // Unlike fetchPagedItems, this passes the lambda's argument to getCreamAlbumPage
            // unchanged and applies no list filter.
            indexService.getCreamAlbumPage(it)
        }

    override fun fetchItems(): Flow<List<IndexTypeInfo>> =
        flowOf(mapper = IndexTypeMapper::convertList) {
            // The whole tag list from getTopTags is converted in one step by
            // IndexTypeMapper.convertList.
            indexService.getTopTags(limit = 9)
        }
}
