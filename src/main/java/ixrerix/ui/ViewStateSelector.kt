package ixrerix.ui

import ixrerix.OfficialIxreRix
import ixrerix.OfficialIxreRix.BottomBtnInfo

/**
 * Picks the bottom button info out of the detail state.
 */
object ViewStateSelector : (OfficialIxreRix) -> BottomBtnInfo {
    override fun invoke(detail: OfficialIxreRix): BottomBtnInfo {
        return detail.bottomBtnInfo
    }
}
