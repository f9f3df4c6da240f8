/*
 * Selector that returns the position field of a CommunityApkUS state.
 */
package community.apk.ui

import community.apk.CommunityApkUS

private object ReadItemIndex : (CommunityApkUS) -> Int {
    override fun invoke(state: CommunityApkUS): Int = state.position
}
