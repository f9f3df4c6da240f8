/*
 * Loads pages of posts for one apk tab from the square repository, using the sort held in state.
 * BasePagingVM calls fetchPage for each page request. It uses the two extension methods to read
 * and replace the paging data in state. updateSortInfo clears the loaded pages and then asks for a
 * refresh.
 */
package community.apk

import app.paging3.BasePagingVM
import com.airbnb.mvrx.ViewModelContext
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.common.KeyValue
import game.hero.ui.holder.impl.community.CommunityApkListArgs
import kotlinx.coroutines.flow.Flow
import community.PostsListItem
import org.koin.core.Koin
import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.square.repo.SquareRepository

class CommunityApkListViewModel(
    koin: Koin,
    private val args: CommunityApkListArgs
) : BasePagingVM<CommunityApkListUS, PostsListItem>(CommunityApkListUS()) {

    /**
     * Lazy handle, so the repository is looked up from Koin only when fetchPage first reads it.
     */
    private val repositoryLazy = koin.inject<SquareRepository>()

    override suspend fun fetchPage(
        state: CommunityApkListUS,
        request: PagingRequestParam<PostsListItem>
    ): Flow<PagingResponse<PostsListItem>> {
        return repositoryLazy.value.pagePosts(request, args.apkId, args.tabInfo, state.sortInfo)
    }

    override fun CommunityApkListUS.getPagingData(): PagingData<PostsListItem> {
        return pagingData
    }

    override fun CommunityApkListUS.withPagingData(
        pagingData: PagingData<PostsListItem>
    ): CommunityApkListUS {
        return copy(pagingData = pagingData)
    }

    fun updateSortInfo(sortInfo: KeyValue) {
        // fetchPage reads sortInfo from the state it is given. So the new sort is stored and the
        // old pages cleared before refresh is requested.
        setState { copy(sortInfo = sortInfo, pagingData = pagingData.clearedState()) }
        refresh()
    }

    companion object : ViewModelFactory<CommunityApkListViewModel, CommunityApkListUS>() {
        override fun create(context: ViewModelContext, koin: Koin): CommunityApkListViewModel {
            return CommunityApkListViewModel(koin, context.args<CommunityApkListArgs>())
        }
    }
}
