/*
 * Supplies the detail state's apkId as the title value, which may be null.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix

object TitleSelector : (OfficialIxreRix) -> String? {
    override fun invoke(detail: OfficialIxreRix): String? {
        return detail.apkId
    }
}
