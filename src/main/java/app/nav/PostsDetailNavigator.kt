/*
 * Launches PostsDetailActivity, forwarding the given PostsDetailArgs unchanged with no checks.
 */
package app.nav

import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs

object PostsDetailNavigator {
    fun open(args: PostsDetailArgs) {
        PostsDetailActivity.launch(args)
    }
}
