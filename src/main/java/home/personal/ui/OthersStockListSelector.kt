/*
 * Given a PersonalOtherStockUS state, returns its list of stock records, each wrapped together
 * with an apk status.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import personal.stock.other.PersonalOtherStockUS
import user.UserStockRecord

/** 提取收藏列表。 */
private object OthersStockListSelector : (PersonalOtherStockUS) -> List<DataWithApkStatus<UserStockRecord>> {
    override fun invoke(state: PersonalOtherStockUS): List<DataWithApkStatus<UserStockRecord>> {
        return state.list
    }
}
