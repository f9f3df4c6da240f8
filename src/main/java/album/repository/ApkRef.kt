/*
 * Sealed reference to an APK for updateAlbum: LocalApk carries full package details, RemoteApk
 * only an id.
 */
package album.repository

sealed class ApkRef {

    data class LocalApk(
        val iconPath: String,
        val label: String,
        val pkgName: String,
        val sha256: String,
        val type: Int,
        val versionCode: Long,
        val versionName: String
    ) : ApkRef()

    data class RemoteApk(val apkId: String) : ApkRef()
}
