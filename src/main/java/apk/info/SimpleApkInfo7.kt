/*
 * Adds a sha256 string to the sized APK data; UniqueItem identity still rests on apkId alone.
 */
package apk.info

import app.common.UniqueItem

/**
 * APK 的信息，包含文件大小与 sha256
 */
data class ApkInfoWithHash
    constructor(
        val apkId: String,
        val label: String,
        val iconUrl: String,
        val pkgName: String,
        val versionCode: Long,
        val versionName: String,
        val fileSize: Long,
        val sha256: String,
    ) : UniqueItem {

    // 以 apkId 作为标识
    override val last: String get() = apkId

    // Two entries that differ only in sha256 share this key.
    override val uniqueId: String get() = apkId

}
