/*
 * On invoke, passes the UserBradaTor item's apkId, taken from apkInfo, to onText.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserBradaTor

class DownItemTextAction(
    private val onText: (String) -> Unit,
    private val item: DataWithApkStatus<UserBradaTor>
) : () -> Unit {
    override fun invoke() {
        onText.invoke(item.data.apkInfo.apkId)
    }
}
