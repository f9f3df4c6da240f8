/*
 * Extracts the UserBradaTor records with APK status from a PersonalBradaTorUS state, returning
 * state.list unchanged.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import bradator.PersonalBradaTorUS
import user.UserBradaTor

object DownListSelector : (PersonalBradaTorUS) -> List<DataWithApkStatus<UserBradaTor>> {
    override fun invoke(state: PersonalBradaTorUS): List<DataWithApkStatus<UserBradaTor>> {
        return state.list
    }
}
