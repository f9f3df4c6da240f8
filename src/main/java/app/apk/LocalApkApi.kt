/*
 * Declares access to package records held locally. It offers Flow lookups, a suspend call
 * returning every record, and two calls that return nothing.
 */
package app.apk

import app.download.LocalApkInfo
import kotlinx.coroutines.flow.Flow

interface LocalApkApi {

    fun getInstalledApks(): Flow<List<LocalApkInfo>>

    fun setShowSystemApk(isShow: Boolean)

    /**
     * The element type is nullable, so the lookup may emit null.
     */
    fun getApkByPackage(pkgName: String): Flow<LocalApkInfo?>

    fun getApkByPackages(pkgNameList: List<String>): Flow<List<LocalApkInfo>>

    fun removeInstalledApk(packageName: String)

    suspend fun getAllApkInfos(): List<LocalApkInfo>
}
