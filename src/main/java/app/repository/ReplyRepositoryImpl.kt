/*
 * Exposes forum reply operations by building request parameter objects and calling the injected
 * CommentService inside BaseRepository's flow helpers. The operations are posting a nested reply,
 * posting a top-level reply, deleting a reply and paging nested replies. Each response goes to a
 * mapper function reference that converts it into the item type the returned Flow emits.
 */
package app.repository

import app.network.api.CommentService
import app.post.reply.PostsReplySecondaryItem
import app.post.reply.PostsReplyTopItem
import app.upload.image.UploadImageInfo
import forum.ForumApi
import game.hero.data.network.entity.common.img.ReqImageUrlParam
import game.hero.data.network.entity.reply.create.req.ReqCreateBelroZoParam
import game.hero.data.network.entity.reply.create.req.ReqCreateTopReplyParam
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import posts.mapper.PostsReplySecondaryMapper
import posts.mapper.PostsReplyTopMapper

internal class ReplyRepositoryImpl(koin: Koin) : BaseRepository(koin), ForumApi {
    /**
     * Koin's inject returns a lazy delegate, so the CommentService is resolved on the first access
     * of replyApi, not when the repository is built.
     */
    private val replyApi: CommentService by koin.inject()

    override fun replyPost(
        postsId: String,
        content: String,
        topReplyId: String,
        toReplyId: String?,
        toUserId: String?
    ): Flow<PostsReplySecondaryItem> =
        flowOf(PostsReplySecondaryMapper::convert) {
            // Arguments go positionally into ReqCreateBelroZoParam, so their order must match its
            // constructor, and the nullable toReplyId and toUserId are forwarded unchanged.
            replyApi.commitBelroZo(
                ReqCreateBelroZoParam(
                    postsId,
                    content,
                    topReplyId,
                    toReplyId,
                    toUserId
                )
            )
        }

    override fun publishPost(
        postsId: String,
        content: String,
        apkId: String?,
        imageInfo: UploadImageInfo?,
    ): Flow<PostsReplyTopItem> =
        flowOf(PostsReplyTopMapper::convert) {
            replyApi.commitTopReply(
                ReqCreateTopReplyParam(
                    postsId,
                    content,
                    apkId,
                    imageInfo?.let { listOf(ReqImageUrlParam(it.path, it.sourceInt, it.width, it.height)) }
                )
            )
        }

    /**
     * Deletion emits Unit on success; the response body is not mapped, so the flowOf without a
     * mapper is used.
     */
    override fun deleteReply(replyId: String): Flow<Unit> =
        flowOf {
            replyApi.deleteComment(replyId)
        }

    override fun loadReplies(
        postsId: String,
        topReplyId: String,
        param: PagingRequestParam<PostsReplySecondaryItem>
    ): Flow<PagingResponse<PostsReplySecondaryItem>> =
        flowPagingOf2(
            pagingParam = param,
            mapper = PostsReplySecondaryMapper::convert
        ) {
            // The lambda's argument is supplied by flowPagingOf2 and passed first to
            // getBelroZoPage, ahead of the post and top-reply ids.
            replyApi.getBelroZoPage(it, postsId, topReplyId)
        }
}
