/*
 * Returns the apkId from a UserBradaTor item's apkInfo, typed as Any.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserBradaTor

object DownItemIdSelector : (DataWithApkStatus<UserBradaTor>) -> Any {
    override fun invoke(item: DataWithApkStatus<UserBradaTor>): Any {
        return item.data.apkInfo.apkId
    }
}
