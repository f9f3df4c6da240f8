/*
 * No-argument callback that calls the activity's selectImg.
 */
package game.hero.ui.element.compose.page.detail.posts

internal class SelectImgAction(
    private val activity: PostsDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.selectImg()
    }
}
