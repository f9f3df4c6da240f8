/*
 * Adapts PostsDetailVM.toggleTopPosts2Topic into a two-argument function that takes the isTop flag
 * and a posts id.
 */
package game.hero.ui.element.compose.page.detail.posts

import posts.detail2.PostsDetailVM

internal class ToggleTopPosts2TopicFunction(private val receiver: PostsDetailVM) :
    Function2<Boolean, String, Unit> {
    override fun invoke(isTop: Boolean, postsId: String) =
        receiver.toggleTopPosts2Topic(isTop, postsId)
}
