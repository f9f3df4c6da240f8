package app.pkg.store

import app.download5.ApkFileInfo
import app.download5.DownloadGroupInfo
import app.download5.DownloadGroupStatus
import kotlinx.coroutines.flow.Flow

/**
 * Stores installed and downloaded package records, keyed by package name.
 */
interface PackageDao {

    suspend fun deleteBrokenPackages()

    fun observeAllPackages(): Flow<List<DownloadGroupInfo>>

    /**
     * Emits the current status again whenever the stored package changes.
     */
    fun observePackage(pkgName: String): Flow<DownloadGroupStatus?>

    fun observePackages(pkgNameList: List<String>): Flow<List<DownloadGroupStatus>>

    suspend fun getPackageNames(pkgName: String): List<String>

    fun deletePackage(pkgName: String)

    fun insertPackageInfo(
        apkId: String,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        dloadFileList: List<ApkFileInfo>,
    )


    /**
     * Deletes the download tasks and groups of every listed package at once; isDestroyInstall is
     * not used.
     */
    fun deletePackages(pkgNames: List<String>, isDestroyInstall: Boolean)

    fun pausePackage(pkgName: String)

    /**
     * Stores a preview (pre-download) entry for one apk unless one with the same apkId is stored.
     */
    fun insertPreview(
        apkId: String,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        isPreview: Boolean,
        url: String?,
        position: Int
    )

    fun resumePackage(pkgName: String)
}
