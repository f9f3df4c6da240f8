/*
 * No-argument callback that calls the activity's toReport.
 */
package game.hero.ui.element.compose.page.detail.posts

internal class ToReportAction(
    private val activity: PostsDetailActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.toReport()
    }
}
