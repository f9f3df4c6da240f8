/*
 * Forwards ApkPostsArgs unchanged to ApkPostsActivity.launch, adding no checks or defaults.
 */
package app.nav

import game.hero.ui.element.compose.page.apk.posts.ApkPostsActivity
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs

object ApkPostsNavigator {
    fun open(args: ApkPostsArgs) {
        ApkPostsActivity.launch(args)
    }
}
