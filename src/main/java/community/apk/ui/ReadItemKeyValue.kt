package community.apk.ui

import community.apk.CommunityApkState
import game.hero.data.entity.common.KeyValue

/**
 * Selects the current sortInfo from the state, for use as a selector.
 */
private object ReadItemKeyValue : (CommunityApkState) -> KeyValue {
    override fun invoke(state: CommunityApkState): KeyValue = state.sortInfo
}
