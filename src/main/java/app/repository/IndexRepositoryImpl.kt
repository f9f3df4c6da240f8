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
import paging.PagingResponse

class IndexRepositoryImpl(
    koin: Koin,
) : BaseRepository(koin), ActivityRepository {
    /**
     * Resolved lazily from Koin on first use, so a missing binding fails at the first request
     * rather than at construction.
     */
    private val indexService: RecommendService by koin.inject()

    /**
     * Empty placeholder items are filtered out after mapping, so a page may hold fewer than
     * pageSize entries.
     */
    override fun fetchPagedItems(param: PagingRequestParam<IndexItemRef>): Flow<PagingResponse<IndexItemRef>> =
        flowPagingOf(
            param,
            IndexRecommendInfoMapper::convert,
            // Placeholder entries are not shown in the recommend list
            filter = { filter { it !is IndexItemRef.IndexEmptyItem } },
        ) { _ ->
            val ids = param.oldList.mapNotNull { it.apkId }
            // Ids of items already loaded go to the server as one comma-separated string; items
            // without an apkId are dropped, so an empty old list sends an empty string.
            val gameIds = ids.joinToString(",")
            val request =
                ReqIndexRecommendParam(
                    gameInfoIds = gameIds,
                    pageNum = param.loadPage,
                    pageSize = param.pageSize,
                )
            indexService.getRecommendList(request)
        }

    /**
     * Emits Unit once the report call returns; the server reply is discarded.
     */
    override fun sendEvent(key: DetailKey): Flow<Unit> =
        flowOf {
            indexService.reportRecommend(key.id, key.type)
        }

    override fun fetchPagedApps(param: PagingRequestParam<IndexAlbumInfo>): Flow<PagingResponse<IndexAlbumInfo>> =
        flowPagingOf(
            parames = param,
            mapper = AlbumItemMapper::convert,
        ) {
            indexService.getCreamAlbumPage(it)
        }

    override fun fetchItems(): Flow<List<IndexTypeInfo>> =
        flowOf(mappers = IndexTypeMapper::convert) {
            // The tag count is fixed at 9 here; callers cannot change it.
            indexService.getTopTags(topTag = 9)
        }
}
