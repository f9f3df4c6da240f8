/*
 * No-argument callback that sends the Back intent to the supplied action handler on each call.
 */
package community.apk.ui

import game.hero.ui.element.compose.page.community.apk.CommunityApkActivity

private class EmitFirstEvent(
    private val onAction: (CommunityApkActivity.Intent2) -> Unit
) : () -> Unit {
    override fun invoke() { onAction(CommunityApkActivity.Intent2.Back) }
}
