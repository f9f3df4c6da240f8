/*
 * Holds one liked app with its like count, time, download flag and status.
 */
package user

import apk.info.ApkInfo
import app.apkinfo.ApkStatus
import app.common.UniqueItem

data class UserLikeRecord (
    val id : String,
    val apkInfo: ApkInfo,
    val likeCount: Long,
    val likeTime: Long,
    val canDownload: Boolean,
    val detailType: ApkStatus ,
) : UniqueItem {

    /**
     * Both members return id, so identity and last value match.
     */
    override val last: String get() {
        return id
    }

    override val uniqueId: String get() {
        return id
    }

}
