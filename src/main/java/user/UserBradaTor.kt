/*
 * Holds one app entry with its download time and status.
 */
package user

import apk.info.ApkInfo
import app.apkinfo.ApkStatus
import app.common.UniqueItem

data class UserBradaTor(
    val id : String,
    val apkInfo: ApkInfo,
    val downTime: Long,
    val detailType: ApkStatus,
) : UniqueItem {

    /**
     * Both UniqueItem members return id, so an item's identity and last value always match.
     */
    override val last: String get() {
        return id
    }

    override val uniqueId: String get() {
        return id
    }

}
