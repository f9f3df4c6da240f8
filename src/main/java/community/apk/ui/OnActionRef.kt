/*
 * Forwards every intent given to invoke, unchanged, to the dispatch method of the held view model.
 */
package community.apk.ui

import community.apk.CommunityApkViewModel

private class OnActionRef(private val receiver: CommunityApkViewModel) : (CommunityApkViewModel.Intent) -> Unit {
    override fun invoke(p0: CommunityApkViewModel.Intent) = forwardAction(p0)
    private fun forwardAction(p0: CommunityApkViewModel.Intent) { receiver.dispatch(p0) }
}
