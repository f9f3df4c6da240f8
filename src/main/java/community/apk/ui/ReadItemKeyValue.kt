/*
 * Selector that picks the sortInfo KeyValue out of a CommunityApkUS state.
 */
package community.apk.ui

import community.apk.CommunityApkUS
import game.hero.data.entity.common.KeyValue

private object ReadItemKeyValue : (CommunityApkUS) -> KeyValue {
    override fun invoke(state: CommunityApkUS): KeyValue = state.sortInfo
}
