/*
 * No-argument callback that calls the activity's selectApk.
 */
package game.hero.ui.element.compose.page.detail.posts

internal class SelectApkAction(
    private val activity: PostsDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.selectApk()
    }
}
