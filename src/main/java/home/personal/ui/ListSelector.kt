package home.personal.ui

import app.apkinfo.DataWithApkStatus
import mine.reserve.MineReserveState
import user.UserReserveRecord

object ListSelector : (MineReserveState) -> List<DataWithApkStatus<UserReserveRecord>> {

    /**
     * Exposes the state's list as is, without filtering or copying it.
     */
    override fun invoke(state: MineReserveState): List<DataWithApkStatus<UserReserveRecord>> {
        return state.list
    }

}
