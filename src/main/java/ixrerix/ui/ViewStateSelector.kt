/*
 * Selects the bottom button info from the official detail state and returns it as stored.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix
import oi.OfficialIxreRixUS.BottomBtnInfo

object ViewStateSelector : (OfficialIxreRix) -> BottomBtnInfo {
    override fun invoke(detail: OfficialIxreRix): BottomBtnInfo {
        return detail.bottomBtnInfo
    }
}
