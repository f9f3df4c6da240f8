/*
 * Module-internal selector that returns the list of UserReserveRecord items with APK status held
 * in a MineReserveApkUS state.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import mine.reserve.MineReserveApkUS
import user.UserReserveRecord

internal object ListSelector : (MineReserveApkUS) -> List<DataWithApkStatus<UserReserveRecord>> {

    override fun invoke(state: MineReserveApkUS): List<DataWithApkStatus<UserReserveRecord>> {
        return state.list
    }

}
