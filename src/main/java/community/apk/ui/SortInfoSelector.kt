/*
 * Selector that returns the chosen sort from CommunityApkUS state.
 */
package community.apk.ui

import community.apk.CommunityApkUS
import game.hero.data.entity.common.KeyValue

private object SortInfoSelector : (CommunityApkUS) -> KeyValue {

    override fun invoke(it: CommunityApkUS): KeyValue {
        return it.sortInfo
    }
}
