/*
 * Loads pages of comments a user has written on posts, with no search filter. The factory reads
 * the user id from the Mavericks context arguments. fetchPage hands that id and the base class's
 * paging parameters to the repository. The two extension overrides let the paging base class read
 * and replace the paging data held in the immutable state, since this state has no other fields.
 */
package app.personal

import app.paging.PagingData
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging3.BasePagingVM
import app.posts.PostsCommentItemInfo
import app.viewmodel.ViewModelFactory
import org.koin.mp.KoinPlatformTools
import id.UserDataSource
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

/**
 * 用户自己给帖子的评论
 */

class PersonalPostsCommentViewModel(
    koin: Koin,
    private val userId: String?
) : BasePagingVM<PersonalPostsCommentListUS, PostsCommentItemInfo>(PersonalPostsCommentListUS()) {
    companion object Factory :
        ViewModelFactory<PersonalPostsCommentViewModel, PersonalPostsCommentListUS>() {
        /**
         * context.args must be a String or null, or the cast throws ClassCastException.
         */
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PersonalPostsCommentViewModel = PersonalPostsCommentViewModel(koin,context.args as String?)
    }

    // Resolved lazily from the root scope on first use
    private val repository: UserDataSource by run {
        // The lazy mode is read now, but lookup of UserDataSource waits until the first page
        // fetch.
        val mode = KoinPlatformTools.defaultLazyMode()
        lazy<UserDataSource>(mode) { koin.get(UserDataSource::class, null, null) }
    }

    /**
     * The state argument is not read here, so every request depends only on the paging parameters
     * and the user id. A null userId is passed as an empty string.
     */
    override suspend fun fetchPage(
        state: PersonalPostsCommentListUS,
        param: PagingRequestParam<PostsCommentItemInfo>,
    ): Flow<PagingResponse<PostsCommentItemInfo>> =
        repository.fetchCommentPage(param, userId.orEmpty())

    override fun PersonalPostsCommentListUS.getPagingData(): PagingData<PostsCommentItemInfo> {
        return pagingData
    }

    /**
     * A new state object is returned rather than changing the current one, as Mavericks state is
     * an immutable data class.
     */
    override fun PersonalPostsCommentListUS.withPagingData(
        pagingData: PagingData<PostsCommentItemInfo>
    ): PersonalPostsCommentListUS  = copy(pagingData = pagingData)

}
