/*
 * Loads community data for one apk through the inherited flow helpers. There is a single header
 * flow and a paged post list. Each call builds its request from the given apk id and filter keys.
 * Entries equal to PostsListItem.EmptyItem are dropped from each page's list before it is
 * returned.
 */
package app.repository

import app.community.mapping.CommunityApkInfoMapper
import app.community.mapping.CommunityApkItemMapper
import app.network.api.ForumService
import app.square.repo.SquareRepository
import game.hero.data.entity.common.KeyValue
import community.CommunityApkInfo
import community.PostsListItem
import paging2.PagingRequestParam
import paging2.PagingResponse
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin

class CommunityRepositoryImpl(
    koin: Koin,
) : BaseRepository(koin), SquareRepository {

    /**
     * Koin's inject delegate resolves the service lazily, on first access.
     */
    private val api: ForumService by koin.inject()

    override fun observeApk(apkId: String): Flow<CommunityApkInfo> {
        return flowOf(
            mapper = CommunityApkInfoMapper::convert,
            block = {
                api.getForumHeader(apkId)
            }
        )
    }

    /**
     * Only the key of each KeyValue, for tab and sort, goes to the request, together with the page
     * parameter and the apk id.
     */
    override fun pagePosts(
        pagingParam: PagingRequestParam<PostsListItem>,
        apkId: String,
        tabInfo: KeyValue,
        sortInfo: KeyValue,
    ): Flow<PagingResponse<PostsListItem>> {
        return flowPagingOf2(
            pagingParam = pagingParam,
            mapper = CommunityApkItemMapper::convert,
            listMapper = { items ->
                // Drops the placeholder entries from the page
                val list = mutableListOf<PostsListItem>()
                for (item in items) {
                    // Comparison is by equality and keeps order, so [A, EmptyItem, B] becomes [A,
                    // B]. A page made only of placeholders yields an empty list.
                    if (item != PostsListItem.EmptyItem) {
                        list += item
                    }
                }
                list
            },
            block = { pageParam ->
                api.getNewPostPage(pageParam, apkId, tabInfo.key, sortInfo.key)
            }
        )
    }

}
