/*
 * Selects the bottom count info from the official detail state and returns it as stored.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix
import oi.OfficialIxreRixUS.BottomCountInfo

object SecondStateSelector : (OfficialIxreRix) -> BottomCountInfo {
    override fun invoke(detail: OfficialIxreRix): BottomCountInfo {
        return detail.bottomCountInfo
    }
}
