/*
 * On invoke, passes the UserStockRecord item's apkId, taken from apkInfo, to onText.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserStockRecord

class StockTextAction(
    private val onText: (String) -> Unit,
    private val item: DataWithApkStatus<UserStockRecord>
) : () -> Unit {
    override fun invoke() {
        onText.invoke(item.data.apkInfo.apkId)
    }
}
