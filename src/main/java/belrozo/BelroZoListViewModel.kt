/*
 * Drives a paged list of secondary replies under one top reply of a post, kept in
 * BelroZoListState. setPostsAndTopReply sets both ids, clears the list and refreshes, and
 * fetchPage loads pages from ForumApi only once both ids are set. Deleting a reply or setting its
 * permission records the call in an Async field and edits the loaded list in place.
 */
package belrozo

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.post.reply.PostsReplySecondaryItem
import app.viewmodel.ViewModelFactory
import forum.ForumApi
import kl.ReplyVerifier
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import trend.Trend
import com.airbnb.mvrx.ViewModelContext

class BelroZoListViewModel(
    koin: Koin,
) : BasePagingVM<BelroZoListState, PostsReplySecondaryItem>(BelroZoListState()),
    ReplyVerifier {

    private val replyDataSource: ForumApi by koin.inject()

    private val postVerifyService: ApkApi by koin.inject()

    /**
     * Drops every loaded item whose id equals replyId and keeps the rest in order; an unknown id
     * leaves the list unchanged.
     */
    private fun removeReply(
        state: BelroZoListState,
        replyId: String
    ): BelroZoListState {
        val list = state.pagingData.list.filter { it.id != replyId }
        return state.copy(pagingData = state.pagingData.withList(list))
    }

    /**
     * Sends the chosen Trend for one reply through ApkApi and tracks the call in postVerifyAsync;
     * the third block copies the returned permission onto the matching item only.
     */
    private fun postVerify(replyId: String, trend: Trend) {
        loadData1(
            BelroZoListState::postVerifyAsync,
            { copy(postVerifyAsync = it) },
            { permission ->
                val list = pagingData.list.map {
                    if (it.id != replyId) it else it.copy(permission = permission)
                }
                copy(pagingData = pagingData.withList(list))
            }
        ) {
            postVerifyService.postReplyStatus(replyId, trend)
        }
    }

    companion object Factory : ViewModelFactory<BelroZoListViewModel,
            BelroZoListState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): BelroZoListViewModel {
            return BelroZoListViewModel(koin)
        }
    }

    /**
     * Removes every copy of id, so a list ["a","a"] collapsed on "a" becomes empty.
     */
    fun collapseReply(id: String) {
        setState {
            copy(
                expansionIdList = this.expansionIdList.filter { it != id }
            )
        }
    }

    fun deleteReply(replyId: String) {
        loadData(
            BelroZoListState::deleteReplyAsync,
            { copy(deleteReplyAsync = it) },
            { removeReply(this, replyId) }
        ) {
            replyDataSource.deleteReply(replyId)
        }
    }

    /**
     * Appends without a duplicate check, so expanding the same id twice stores it twice.
     */
    fun expandReply(id: String) {
        setState {
            copy(
                expansionIdList = this.expansionIdList + id
            )
        }
    }

    override suspend fun fetchPage(
        state: BelroZoListState,
        param: PagingRequestParam<PostsReplySecondaryItem>
    ): Flow<PagingResponse<PostsReplySecondaryItem>>? {
        // Returns null instead of a request when the post or top reply id is missing, as in the
        // default state before setPostsAndTopReply runs.
        return if (state.topReplyId.isEmpty() || state.postsId.isEmpty()) null
        else {
            replyDataSource.loadReplies(state.postsId, state.topReplyId, param)
        }
    }

    override fun BelroZoListState.withPagingData(
        pagingData: PagingData<PostsReplySecondaryItem>
    ): BelroZoListState {
        return copy(
            pagingData = pagingData
        )
    }

    /**
     * Pass, great and refuse share postVerify and differ only in the Trend value sent.
     */
    override fun verifyReplyPass(replyId: String) = postVerify(replyId,
        Trend.Flat)

    override fun BelroZoListState.getPagingData(): PagingData<PostsReplySecondaryItem> =
        pagingData

    /**
     * Prepends only when the item belongs to the current top reply: [r1, r2] becomes [info, r1,
     * r2]; otherwise the list stays as it is.
     */
    fun updateReplyInfo(info: PostsReplySecondaryItem) {
        setState {
            val list = if (info.topReplyId == topReplyId)
                listOf(info) + pagingData.list
            else
                pagingData.list
            copy(
                pagingData = pagingData.withList(list)
            )
        }
    }

    override fun verifyReplyGreat(replyId: String) = postVerify(replyId,
        Trend.Rising)

    fun setPostsAndTopReply(postsId: String, topReplyId: String) {
        setState {
            // Clears the loaded pages along with setting the ids, so replies from the previous top
            // reply are not kept, before refresh requests the new ones.
            copy(postsId = postsId, topReplyId = topReplyId,
                pagingData = pagingData.clearedState())
        }
        refresh()
    }

    override fun verifyReplyRefuse(replyId: String) = postVerify(replyId,
        Trend.Falling)
}
