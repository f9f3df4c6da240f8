/*
 * Binds a reply id and a checked flag to a two-argument callback, so it can run later with no
 * arguments.
 */
package game.hero.ui.element.compose.page.detail.posts

private class MoreReplyRunnable(
    private val onResult: (String, Boolean) -> Unit,
    private val replyId: String,
    private val checked: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        onResult.invoke(replyId, checked)
    }
}
