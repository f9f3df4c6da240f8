/*
 * Backs the list of posts awaiting review. fetchPage loads pages from the API filtered by the
 * state's search words, and the two extension overrides tell the paging base class where the list
 * lives in the state. Approving or rejecting sends one updatePosts request tracked in
 * postVerifyAsync. On success, the post is removed from the loaded list locally rather than by
 * reloading the list.
 */
package app.square.verifywait

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.verify.posts.DorlaDorStatus
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.square.SquareItem
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

class SquareVerifyWaitPostsVM(
    koin: Koin
) : BasePagingVM<SquareVerifyWaitPostsUS, SquareItem>(SquareVerifyWaitPostsUS()) {

    private val api by koin.inject<ApkApi>()

    /**
     * 通过审核
     */
    fun approvePosts(postId: String, topicList: List<KeyValue>){
        launchVerify(postId, topicList, true)
    }

    /**
     * 拒绝审核
     */
    fun rejectPosts(postId: String, topicList: List<KeyValue>){
        launchVerify(postId, topicList, false)
    }

    /**
     * Approve maps to ReviewingStatus and reject maps to FailedStatus. Both paths send the post's
     * topic list unchanged.
     */
    private fun launchVerify(postId: String, topicList: List<KeyValue>, isVerifySuccess: Boolean) = loadData1(
        SquareVerifyWaitPostsUS::postVerifyAsync,
        { copy(postVerifyAsync = it) },
        successMapper = { copy(pagingData = pagingData.withList(pagingData.list.filter { it.postsId != postId })) },
    ) {
        val state = if(isVerifySuccess){
            DorlaDorStatus.ReviewingStatus
        }else{
            DorlaDorStatus.FailedStatus
        }
        api.updatePosts(postId, state, topicList)
    }

    override suspend fun fetchPage(
        state: SquareVerifyWaitPostsUS,
        param: PagingRequestParam<SquareItem>
    ): Flow<PagingResponse<SquareItem>> {
        // Reads the search words from the state passed in, so each page request uses the keyword
        // current when that page is fetched.
        return api.searchWaitingPosts(param, state.searchWords)
    }

    override fun SquareVerifyWaitPostsUS.getPagingData(): PagingData<SquareItem> {
        return pagingData
    }

    override fun SquareVerifyWaitPostsUS.withPagingData(pagingData: PagingData<SquareItem>): SquareVerifyWaitPostsUS {
        return copy(pagingData = pagingData)
    }

    companion object : ViewModelFactory<SquareVerifyWaitPostsVM, SquareVerifyWaitPostsUS>() {
        /**
         * Builds the view model from Koin alone and does not use the context.
         */
        override fun create(context: ViewModelContext, koin: Koin): SquareVerifyWaitPostsVM {
            return SquareVerifyWaitPostsVM(koin)
        }
    }
}
