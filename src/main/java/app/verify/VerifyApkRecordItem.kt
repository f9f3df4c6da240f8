/*
 * A verification record of apk, status, user and time; both identity keys come from apkInfo alone,
 * ignoring status and time.
 */
package app.verify

import app.common.UniqueItem
import apk.info.ApkInfoWithSize
import game.hero.data.entity.user.simple.SimpleUserInfo

data class VerifyApkRecordItem(
    val apkInfo: ApkInfoWithSize,
    val status: VerifyApkStatus,
    val userInfo: SimpleUserInfo,
    val time: Long
) : UniqueItem {
    override val uniqueId get() = apkInfo.uniqueId

    override val last get() = apkInfo.uniqueId
}
