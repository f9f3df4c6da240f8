package ixrerix.ui

import ixrerix.OfficialIxreRix
import ixrerix.OfficialIxreRix.BottomCountInfo

/**
 * Picks the bottom count info out of the detail state.
 */
object SecondStateSelector : (OfficialIxreRix) -> BottomCountInfo {
    override fun invoke(detail: OfficialIxreRix): BottomCountInfo {
        return detail.bottomCountInfo
    }
}
