/*
 * Returns the apkId from a UserStockRecord item's apkInfo, typed as Any.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserStockRecord

object StockItemIdSelector : (DataWithApkStatus<UserStockRecord>) -> Any {
    override fun invoke(item: DataWithApkStatus<UserStockRecord>): Any {
        return item.data.apkInfo.apkId
    }
}
