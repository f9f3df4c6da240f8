/*
 * Selects the asynchronous load state of the detail info from the official detail state.
 */
package ixrerix.ui

import app.apk.info.IxreRixInfo
import com.airbnb.mvrx.Async
import oi.OfficialIxreRixUS as OfficialIxreRix

object ItemsSelector : (OfficialIxreRix) -> Async<IxreRixInfo> {
    override fun invoke(detail: OfficialIxreRix): Async<IxreRixInfo> {
        return detail.loadDetailAsync
    }
}
