package app.repository

import app.community.mapping.CommunityApkInfoMapper
import app.community.mapping.CommunityApkItemMapper
import app.network.api.ForumService
import app.square.repo.SquareRepository
import game.hero.data.entity.common.KeyValue
import p9.CommunityApkInfo
import p9.CommunityApkItem
import paging2.PagingRequestParam
import paging2.PagingResponse
import kotlinx.coroutines.flow.Flow
import qr.Koin

class CommunityRepositoryImpl(
    koin: Koin,
) : BaseRepository(koin), SquareRepository {

    private val api: ForumService by koin.inject()

    override fun loadCommunityApkInfo(apkId: String): Flow<CommunityApkInfo> {
        return flowOfWithDefaults(
            map = CommunityApkInfoMapper::convert,
            getData = {
                api.getForumHeader(apkId)
            }
        )
    }

    override fun loadCommunityApkList(
        pagingParam: PagingRequestParam<CommunityApkItem>,
        apkId: String,
        tabInfo: KeyValue,
        sortInfo: KeyValue,
    ): Flow<PagingResponse<CommunityApkItem>> {
        // The tab and sort keys are captured once, so changing the tab or sort order needs a new
        // call to this method.
        return flowPagingOf2(
            param = pagingParam,
            map = CommunityApkItemMapper::convert,
            getList = {
                // Drops the placeholder entries from the page
                val list = mutableListOf<CommunityApkItem>()
                for (item in this) {
                    // EMPTY items are compared by equality and dropped, so a page can hold fewer
                    // items than were requested. It may even be empty while later pages still
                    // exist.
                    if (item != CommunityApkItem.EMPTY) {
                        list += item
                    }
                }
                list
            },
            getData = { pageParam ->
                api.getNewPostPage(pageParam, apkId, tabInfo.key, sortInfo.key)
            }
        )
    }

}
