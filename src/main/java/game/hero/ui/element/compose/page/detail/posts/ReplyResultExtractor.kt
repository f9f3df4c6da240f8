/*
 * Returns the loaded PostsDetailInfo, or null while loadDetailAsync is not a Success, because
 * Async.invoke yields a value only on success.
 */
package game.hero.ui.element.compose.page.detail.posts

import posts.detail.PostsDetailInfo
import posts.detail2.PostsDetailUS

object ReplyResultExtractor : (PostsDetailUS) -> PostsDetailInfo? {
    override fun invoke(it: PostsDetailUS): PostsDetailInfo? {
        return it.loadDetailAsync.invoke()
    }
}
