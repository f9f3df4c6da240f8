/*
 * An apk waiting for verification, with a time; both identity keys come from apkInfo alone.
 */
package app.verify

import app.common.UniqueItem
import apk.info.ApkInfoWithSize

data class ApkVerifyWaitItem(
    val apkInfo: ApkInfoWithSize,
    val time: Long
) : UniqueItem {
    override val uniqueId get() = apkInfo.uniqueId

    override val last get() = apkInfo.uniqueId
}
