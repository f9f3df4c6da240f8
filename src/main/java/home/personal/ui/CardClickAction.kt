/*
 * On invoke, hands the UserLikeRecord item's current btnStatus to onInstall; the status is read at
 * call time, not at construction.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import app.download.InstallState
import user.UserLikeRecord

class CardClickAction(
    private val onInstall: (InstallState) -> Unit,
    private val item: DataWithApkStatus<UserLikeRecord>
) : () -> Unit {
    override fun invoke() {
        onInstall.invoke(item.btnStatus)
    }
}
