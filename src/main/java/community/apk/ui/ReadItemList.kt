/*
 * Selector that returns the state's loadAsync, an Async wrapper around the CommunityApkInfo load
 * result.
 */
package community.apk.ui

import community.CommunityApkInfo
import com.airbnb.mvrx.Async
import community.apk.CommunityApkUS

private object ReadItemList : (CommunityApkUS) -> Async<CommunityApkInfo> {
    override fun invoke(state: CommunityApkUS): Async<CommunityApkInfo> = state.loadAsync
}
