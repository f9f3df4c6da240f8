package game.hero.ui.element.compose.page.detail.posts

import android.net.Uri

/**
 * Creates a top-level reply on this post; blurHash and uri stay null for a text-only reply.
 */
private class SendImageReplyAction(
    private val activity: PostsDetailActivity,
) : Function3<String, String?, Uri?, Unit> {
    override fun invoke(content: String, blurHash: String?, uri: Uri?) {
        activity.replyViewModel.createTopReply(
            id = activity.args.id,
            content = content,
            blurHash = blurHash,
            uri = uri
        )
    }
}
