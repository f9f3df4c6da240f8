/*
 * On invoke, sends the UserReserveRecord item's apkId, read directly from data, to onText.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserReserveRecord

class ItemTextAction(
    private val onText: (String) -> Unit,
    private val item: DataWithApkStatus<UserReserveRecord>
) : () -> Unit {
    override fun invoke() {
        onText.invoke(item.data.apkId)
    }
}
