/*
 * When invoked, opens the post detail screen for one item by passing its postsId, wrapped in
 * PostsDetailArgs.Normal, to PostsDetailNavigator.
 */
package ixrerix.ui

import app.apk.info.ApkDynamicsInfo
import app.nav.PostsDetailNavigator
import game.hero.ui.holder.impl.detail.posts.PostsDetailArgs

private class OpenPostDetailAction(
    val item: ApkDynamicsInfo
) : () -> Unit {
    override fun invoke() {
        PostsDetailNavigator.open(
            PostsDetailArgs.Normal(
                item.postsId
            )
        )
    }
}
