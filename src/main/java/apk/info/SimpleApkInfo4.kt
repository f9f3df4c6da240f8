/*
 * Carries APK data plus fileSize; here label comes before iconUrl, so positional constructor calls
 * differ from ApkInfo.
 */
package apk.info

import app.common.UniqueItem

/**
 * APK 的信息，包含文件大小，未包含 sha256
 */
data class ApkInfoWithSize
    constructor(
        val apkId: String,
        val label: String,
        val iconUrl: String,
        val pkgName: String,
        val versionCode: Long,
        val versionName: String,
        val fileSize: Long,
    ) : UniqueItem {

    // 以 apkId 作为标识
    override val last: String get() = apkId

    // This key uses apkId only, while data-class equals compares every field.
    override val uniqueId: String get() = apkId

}
