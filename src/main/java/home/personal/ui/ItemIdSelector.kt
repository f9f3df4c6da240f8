/*
 * Returns the UserReserveRecord's own apkId, read directly from data rather than from apkInfo,
 * typed as Any.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserReserveRecord

object ItemIdSelector : (DataWithApkStatus<UserReserveRecord>) -> Any {
    override fun invoke(item: DataWithApkStatus<UserReserveRecord>): Any {
        return item.data.apkId
    }
}
