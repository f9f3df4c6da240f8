package home.personal.ui

import app.apkinfo.DataWithApkStatus
import bradator.PersonalBradaTorState
import user.UserBradaTor

object DownListSelector : (PersonalBradaTorState) -> List<DataWithApkStatus<UserBradaTor>> {
    /**
     * Exposes the download-record state's list as is, without filtering or copying it.
     */
    override fun invoke(state: PersonalBradaTorState): List<DataWithApkStatus<UserBradaTor>> {
        return state.list
    }
}
