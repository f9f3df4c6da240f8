package community.apk.ui

import community.apk.CommunityApkState

/**
 * Selects the current position from the state, for use as a selector.
 */
private object ReadItemIndex : (CommunityApkState) -> Int {
    override fun invoke(state: CommunityApkState): Int = state.position
}
