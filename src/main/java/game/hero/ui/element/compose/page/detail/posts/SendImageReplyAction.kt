package game.hero.ui.element.compose.page.detail.posts

import android.net.Uri

/**
 * Creates a top-level reply on this post; apkId and uri stay null for a text-only reply.
 */
internal class SendImageReplyAction(
    private val activity: PostsDetailActivity,
) : Function3<String, String?, Uri?, Unit> {
    override fun invoke(content: String, apkId: String?, uri: Uri?) {
        activity.replyViewModel.createToReply(
            postsId = activity.args.postsId,
            content = content,
            topicId = apkId,
            uri = uri
        )
    }
}
