/*
 * Loads pages of the posts a user has published, filtered by the input text held in the state. The
 * factory builds the view model and takes the user id from the context arguments. fetchPage
 * supplies each page request from the repository. The extension overrides let the paging base
 * class read the paging data and store results back into a copied state.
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
 *  获取用户自己发布的帖子列表
 */
class PersonalPostsListViewModel(
    koin: Koin,
    private  val userId:String?
) : BasePagingVM<PersonalPostsListUS, PostsItemInfo>(PersonalPostsListUS()) {

    companion object Factory :
        ViewModelFactory<PersonalPostsListViewModel, PersonalPostsListUS>() {
        /**
         * The cast requires context.args to be a String or null, and a null id is later sent as an
         * empty string.
         */
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PersonalPostsListViewModel = PersonalPostsListViewModel(koin,context.args as String?)
    }

    // Resolved lazily from the root scope on first use
    private val repository: UserDataSource by run {
        // Repository resolution is deferred; only the lazy mode is fetched at construction.
        val mode = KoinPlatformTools.defaultLazyMode()
        lazy<UserDataSource>(mode) { koin.get(UserDataSource::class, null, null) }
    }


    /**
     * Each request uses state.input as it stands when the request is made, so later input changes
     * affect only pages fetched afterwards.
     */
    override suspend fun fetchPage(
        state: PersonalPostsListUS,
        param: PagingRequestParam<PostsItemInfo>,
    ): Flow<PagingResponse<PostsItemInfo>> =
        repository.searchPostPage(param, userId.orEmpty(), state.input)

    override fun PersonalPostsListUS.getPagingData(): PagingData<PostsItemInfo> = pagingData

    /**
     * copy leaves input and searchWords untouched and replaces only pagingData.
     */
    override fun PersonalPostsListUS.withPagingData(
        pagingData: PagingData<PostsItemInfo>
    ): PersonalPostsListUS = copy(pagingData = pagingData)
}
