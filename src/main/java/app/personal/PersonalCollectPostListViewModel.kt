/*
 * Loads pages of posts that one user has collected, filtered by the input text held in the state.
 * The factory builds the view model and takes the Mavericks context arguments as the user id.
 * fetchPage answers each page request by passing the paging parameters, that id and state.input to
 * the repository. The two extension overrides let the paging base class read and replace the
 * paging data inside the immutable state.
 */
package app.personal

import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import app.posts.PostsItemInfo
import app.viewmodel.ViewModelFactory
import org.koin.mp.KoinPlatformTools
import id.UserDataSource
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

/**
 * 获取用户收藏的帖子列表
 */

class PersonalCollectPostListViewModel(
    koin: Koin,
    private val userId: String?
) : BasePagingVM<PersonalCollectPostListUS, PostsItemInfo>(PersonalCollectPostListUS()) {

    /**
     * context.args must be a String or null, or the cast throws ClassCastException.
     */
    companion object Factory :
        ViewModelFactory<PersonalCollectPostListViewModel, PersonalCollectPostListUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PersonalCollectPostListViewModel = PersonalCollectPostListViewModel(koin,context.args as String?)
    }

    // Resolved lazily from the root scope on first use
    private val repository: UserDataSource by run {
        // The lazy mode is read once here; the repository itself is only resolved on first
        // access.
        val mode = KoinPlatformTools.defaultLazyMode()
        lazy<UserDataSource>(mode) { koin.get(UserDataSource::class, null, null) }
    }


    /**
     * A null userId is sent as an empty string, and the filter is whatever state.input holds when
     * the request is made.
     */
    override suspend fun fetchPage(
        state: PersonalCollectPostListUS,
        param: PagingRequestParam<PostsItemInfo>,
    ): Flow<PagingResponse<PostsItemInfo>> =
        repository.searchCollectedPostsPage(param, userId.orEmpty(), state.input)

    override fun PersonalCollectPostListUS.getPagingData(): PagingData<PostsItemInfo> = pagingData

    /**
     * copy keeps input and searchWords unchanged and swaps only pagingData.
     */
    override fun PersonalCollectPostListUS.withPagingData(
        pagingData: PagingData<PostsItemInfo>
    ): PersonalCollectPostListUS = copy(pagingData = pagingData)
}
