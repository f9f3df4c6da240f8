/*
 * Returns the apkId from a UserLikeRecord item's apkInfo, typed as Any.
 */
package home.personal.ui

import app.apkinfo.DataWithApkStatus
import user.UserLikeRecord

object CardIdSelector : (DataWithApkStatus<UserLikeRecord>) -> Any {
    override fun invoke(item: DataWithApkStatus<UserLikeRecord>): Any {
        return item.data.apkInfo.apkId
    }
}
