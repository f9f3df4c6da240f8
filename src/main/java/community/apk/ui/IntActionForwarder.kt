package community.apk.ui

import community.apk.CommunityApkVM

/**
 * Turns a selected index into an UpdatePosition intent and forwards it.
 */
private class IntActionForwarder(
    private val onAction: (CommunityApkVM.Intent) -> Unit
) : (Int) -> Unit {
    override fun invoke(p0: Int) { onAction(CommunityApkVM.Intent.UpdatePosition(p0)) }
}
