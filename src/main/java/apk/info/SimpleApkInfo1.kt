/*
 * Carries brief APK data as a data class; UniqueItem's last and uniqueId both return apkId and
 * ignore every other field.
 */
package apk.info

import app.common.UniqueItem

/**
 * APK 的简要信息
 */
data class ApkInfo
    constructor(
        val apkId: String,
        val iconUrl: String,
        val label: String,
        val pkgName: String,
        val versionCode: Long,
        val versionName: String,
    ) : UniqueItem {

    // 以 apkId 作为标识
    override val last: String get() = apkId

    override val uniqueId: String get() = apkId

}
