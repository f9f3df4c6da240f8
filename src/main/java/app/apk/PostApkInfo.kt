/*
 * Describes one package record sent in bulk through uploadApkInfos; only versionName may be null.
 */
package app.apk

data class PostApkInfo(
    val label: String,
    val pkgName: String,
    val versionCode: Long,
    val versionName: String?,
    val installTime: Long,
    val sha256: String,
    val isGame: Boolean,
    val isSystem: Boolean,
)
