/*
 * Drives the paged list of top-level replies for one post. fetchPage supplies each page in the
 * order taken from sortType. setSort reloads the list. addReply and addComment patch the loaded
 * list without fetching. deleteReply and the three ReplyVerifier callbacks call a repository, then
 * edit the list on success, tracking each call in its Async field.
 */
package game.hero.ui.holder.impl.detail.posts.reply

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.post.PostApi
import app.post.reply.PostsReplyCommentsItem
import app.post.reply.PostsReplySecondaryItem
import app.post.reply.PostsReplyTopItem
import app.posts2.PostActionRepository
import app.viewmodel.ViewModelFactory
import forum.ForumApi
import game.hero.data.entity.posts.reply.PostsDetailReplyType
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import trend.Trend
import id.UserDataSource
import kl.ReplyVerifier
import com.airbnb.mvrx.ViewModelContext

class PostsDetailReplyVM(koin: Koin, private val postsId: String) :
    BasePagingVM<PostsDetailReplyUS, PostsReplyTopItem>(PostsDetailReplyUS()), ReplyVerifier {
    /**
     * Mavericks builds the view model through this factory; the post id is read from the screen's
     * PostsDetailArgs, so those args must be present.
     */
    companion object : ViewModelFactory<PostsDetailReplyVM, PostsDetailReplyUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): PostsDetailReplyVM =
            PostsDetailReplyVM(koin, context.args<PostsDetailArgs>().postsId)
    }

    /**
     * Each is injected lazily through Koin, so it is resolved on first use rather than at
     * construction.
     */
    private val replyRepository by koin.inject<PostApi>()
    private val userRepository by koin.inject<UserDataSource>()
    private val permissionRepository by koin.inject<ForumApi>()
    private val settingsRepository by koin.inject<PostActionRepository>()
    private val postRepository by koin.inject<ApkApi>()

    /**
     * Clears the loaded pages together with the sort change, then calls refresh so the list is
     * fetched again; fetchPage reads the order from state.sortType.
     */
    fun setSort(sort: PostsDetailReplyType) = setState {
        copy(
            sortType = sort,
            pagingData = pagingData.clearedState()
        )
    }.also { refresh() }

    override suspend fun fetchPage(
        state: PostsDetailReplyUS,
        param: PagingRequestParam<PostsReplyTopItem>
    ): Flow<PagingResponse<PostsReplyTopItem>> =
        replyRepository.pageComments(param, postsId, state.sortType.sortOrder)

    /**
     * These two accessors let BasePagingVM read and replace the page data stored inside this state
     * type.
     */
    override fun PostsDetailReplyUS.getPagingData() = pagingData

    override fun PostsDetailReplyUS.withPagingData(
        pagingData: PagingData<PostsReplyTopItem>
    ): PostsDetailReplyUS = copy(pagingData = pagingData)

    /**
     * Attaches a new second-level reply to the top reply whose id equals info.topReplyId; other
     * items, and the whole list when none matches, stay unchanged.
     */
    fun addReply(info: PostsReplySecondaryItem) = setState {
        // toUserInfo may be null, in which case toUid and toUsername become empty strings.
        val toUser = info.toUserInfo
        copy(pagingData = pagingData.withList(
            pagingData.list.map { item ->
                if (item.id == info.topReplyId) item.run {
                    val cmtInfo = PostsReplyCommentsItem(
                        id = info.id,
                        authorId = info.userInfo.userId,
                        content = info.content,
                        avatar = info.userInfo.avatarUrl,
                        authorNick = info.userInfo.nick,
                        toUid = toUser?.userId.orEmpty(),
                        toUsername = toUser?.nick.orEmpty(),
                        true,
                        replyCount + 1,
                        ""
                    )
                    // A top reply with replyCount 2 and two loaded replies becomes replyCount 3,
                    // with the new one appended last; a null replyList starts a one-item list.
                    val replyList =
                        replyList?.run { plus(cmtInfo) } ?: listOf(cmtInfo)
                    copy(
                        replyCount = replyCount + 1,
                        replyList = replyList
                    )
                } else item
            })
        )
    }

    /**
     * Puts the new top reply first in the loaded list, without refetching or checking for an
     * existing id.
     */
    fun addComment(info: PostsReplyTopItem) = setState {
        copy(pagingData = pagingData.withList(listOf(info) + pagingData.list))
    }

    /**
     * Pass sends Trend.Flat, great sends Trend.Rising and refuse sends Trend.Falling.
     */
    override fun verifyReplyPass(replyId: String) {
        postVerify(replyId, Trend.Flat)
    }

    override fun verifyReplyGreat(replyId: String) {
        postVerify(replyId, Trend.Rising)
    }

    override fun verifyReplyRefuse(replyId: String) {
        postVerify(replyId, Trend.Falling)
    }

    // The deleted top reply leaves the loaded list.
    fun deleteReply(replyId: String) = loadData(
        PostsDetailReplyUS::deleteReplyAsync,
        { copy(deleteReplyAsync = it) },
        { copy(pagingData = pagingData.withList(pagingData.list.filter { it.id != replyId })) }
    ) { permissionRepository.deleteReply(replyId) }

    /**
     * The three verify calls differ only by the Trend they send; the returned
     * permission replaces that of the matching reply only.
     */
    private fun postVerify(replyId: String, trend: Trend) {
        loadData1(
            PostsDetailReplyUS::postVerifyAsync,
            { copy(postVerifyAsync = it) },
            { permission ->
                copy(pagingData = pagingData.withList(
                    pagingData.list.map { item ->
                        if (item.id == replyId) item.copy(
                            permission = permission
                        ) else item
                    }
                ))
            }) { postRepository.postReplyStatus(replyId, trend) }
    }
}
