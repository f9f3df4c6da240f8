/*
 * Adapts PostsDetailActivity.showTopicTopDialog to a no-argument function; invoke and
 * callShowTopicTopDialog both delegate to the held activity.
 */
package game.hero.ui.element.compose.page.detail.posts

class ShowTopicTopDialogReference(private val activity: PostsDetailActivity) : () -> Unit {
    override fun invoke() {
        callShowTopicTopDialog()
    }

    fun callShowTopicTopDialog() {
        activity.showTopicTopDialog()
    }
}
