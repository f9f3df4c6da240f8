package community.apk.ui

import app.apk.ApkLoadResult
import app.async.Async
import community.apk.CommunityApkState

/**
 * Selects the loadAsync result from the state, for use as a selector.
 */
private object ReadItemList : (CommunityApkState) -> Async<ApkLoadResult> {
    override fun invoke(state: CommunityApkState): Async<ApkLoadResult> = state.loadAsync
}
