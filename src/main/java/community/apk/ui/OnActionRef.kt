package community.apk.ui

import community.apk.CommunityApkVM

/**
 * Function object that forwards every intent unchanged to the view model's onAction.
 */
private class OnActionRef(private val receiver: CommunityApkVM) : (CommunityApkVM.Intent) -> Unit {
    override fun invoke(p0: CommunityApkVM.Intent) = forwardAction(p0)
    private fun forwardAction(p0: CommunityApkVM.Intent) { receiver.onAction(p0) }
}
