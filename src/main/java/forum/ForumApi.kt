package forum

import app.post.reply.PostsReplySecondaryItem
import app.post.reply.PostsReplyTopItem
import app.upload.image.UploadImageInfo
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse

/**
 * Every call returns a Flow, and the request is tied to that Flow's collection.
 */
interface ForumApi {

    /**
     * 发布帖子回复
     * @param postsId 帖子 id
     * @param content 发布内容
     * @param apkId 关联的游戏 id
     * @param imageInfo 图片信息
     */
    fun publishPost(
        postsId: String,
        content: String,
        apkId: String?,
        imageInfo: UploadImageInfo?,
    ): Flow<PostsReplyTopItem>

    /**
     * 回复帖子、回复评论的评论
     *
     * @param postsId 帖子 id
     * @param content 发布内容
     * @param topReplyId 顶级评论 id
     * @param toReplyId 被回复的评论 id。
     * @param toUserId 被回复人 id。
     */
    fun replyPost(
        postsId: String,
        content: String,
        topReplyId: String,
        toReplyId: String?,
        toUserId: String?,
    ): Flow<PostsReplySecondaryItem>

    /**
     * 加载帖子回复、评论的回复
     *
     * @param postsId 帖子 id
     * @param topReplyId 顶级评论 id
     * @param param 分页加载参数
     */
    fun loadReplies(
        postsId: String,
        topReplyId: String,
        param: PagingRequestParam<PostsReplySecondaryItem>,
    ): Flow<PagingResponse<PostsReplySecondaryItem>>

    /**
     * 删除帖子回复、评论的回复
     *
     * @param replyId 评论 id
     */
    fun deleteReply(replyId: String): Flow<Unit>
}
