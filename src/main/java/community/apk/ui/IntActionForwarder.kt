/*
 * Wraps each received Int as an UpdatePosition intent and hands it to the action handler.
 */
package community.apk.ui

import community.apk.CommunityApkViewModel

private class IntActionForwarder(
    private val onAction: (CommunityApkViewModel.Intent) -> Unit
) : (Int) -> Unit {
    override fun invoke(p0: Int) { onAction(CommunityApkViewModel.Intent.UpdatePosition(p0)) }
}
