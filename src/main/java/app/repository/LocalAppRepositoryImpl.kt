/*
 * Keeps a local database of installed apps in step with PackageManager and exposes its rows as
 * flows of LocalApkInfo mapped by ApkInfoMapper. setShowSystemApk scans the installed packages,
 * deletes rows whose package is gone, rebuilds rows for new or version-changed packages, and then
 * may call reportAppList to upload the stored list. Two SupervisorJobs under lifecycleScope's job
 * act as busy flags: a sync or upload is skipped while an earlier one under the same job is still
 * active. Failures inside those coroutines go to a handler that ignores them.
 */
package app.repository

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.apk.ApkApi
import app.apk.LocalApkApi
import app.apk.PostApkInfo
import app.data.LocalAppDao
import app.data.mapper.ApkInfoMapper
import app.device.FileCache
import app.download.LocalApkInfo
import app.localdb.LocalAppInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import ext.filter2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.koin.core.Koin

class LocalAppRepositoryImpl(koin: Koin) : BaseRepository(koin), LocalApkApi {

    private val repositoryLazy = koin.inject<ApkApi>()
    private val appCacheLazy = koin.inject<LocalAppDao>()
    private val applicationLazy = koin.inject<Application>()
    /**
     * Resolved from the injected Application on first use, not at construction.
     */
    private val packageManagerLazy = lazy { application.packageManager }

    private val application: Application get() = applicationLazy.value

    /**
     * The throwable is dropped, so a coroutine launched with a handled context ends quietly when
     * it fails.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable -> }

    /**
     * Coroutines launched with defaultHandledScope become children of this job, which lets
     * setShowSystemApk see whether a sync is still running; as a SupervisorJob, a failed child
     * does not cancel its siblings or lifecycleScope.
     */
    private val defaultScope = SupervisorJob(lifecycleScope.coroutineContext.job)

    private val defaultHandledScope =
        defaultScope + Dispatchers.Default + exceptionHandler

    /**
     * Serves as the parent job for uploads in reportAppList, kept apart from the sync job so an
     * upload can start while a sync is active.
     */
    private val ioScope = SupervisorJob(lifecycleScope.coroutineContext.job)

    /**
     * Runs on Dispatchers.Default even though the job is named for IO.
     */
    private val ioHandledScope =
        Dispatchers.Default + ioScope + exceptionHandler

    private val repository: ApkApi get() = repositoryLazy.value
    private val appCache: LocalAppDao get() = appCacheLazy.value

    private val packageManager: PackageManager get() = packageManagerLazy.value

    /**
     * Copies the icon file from AppInfoUtils into the FileCache slot for pkgName, keeping its
     * extension and overwriting any earlier copy, then deletes the source; null when there is no
     * icon file or the copy does not exist afterwards.
     */
    private fun ApplicationInfo.copyApkAndGetPath(pkgName: String): String? {
        val file = AppInfoUtils.getAppIconFile(this) ?: return null
        val fileCache = FileCache.getIconFile(pkgName, file.extension)
        file.copyTo(fileCache, true)
        file.delete()
        return if (fileCache.exists()) fileCache.absolutePath else null
    }


    /**
     * Holds just enough to compare an installed package with a stored row before the costlier
     * entity is built.
     */
    private data class SimpleAppInfo(
        val pkgName: String,
        val versionCode: Long,
        val pkgInfo: PackageInfo,
    )

    /**
     * Null when packageName is null; from API 28 the long version code is used, below it the int
     * code is widened.
     */
    private fun PackageInfo.toSimpleAppInfo(): SimpleAppInfo? {
        val pkgName = packageName ?: return null
        val versionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode.toLong()
        return SimpleAppInfo(pkgName, versionCode, this)
    }

    /**
     * Returns null, so the package is not stored, when it has no launcher activity or no
     * versionName; the launcher check runs first, so such packages never reach the icon copy. The
     * trailing positional arguments fill the remaining fields with zeros, empty strings and false.
     */
    private fun PackageInfo.buildAppEntity(pkgName: String, versionCode: Long): LocalAppInfo? {
        val fingerPrint =
            ActivityUtils.getLauncherActivity(pkgName)
        if (fingerPrint.isNullOrBlank()) return null

        val versionName = this.versionName ?: return null
        val appInfo = applicationInfo
        return LocalAppInfo(
            pkgName = pkgName,
            label = appInfo.loadLabel(packageManager).toString(),
            installTime = firstInstallTime,
            updateTime = lastUpdateTime,
            versionCode = versionCode,
            versionName = versionName,
            isSystem = AppInfoUtils.isSystemApp(appInfo),
            isGame = AppInfoUtils.isGame(appInfo),
            iconPath = appInfo.copyApkAndGetPath(pkgName) ?: "",
            sha256 = AppInfoUtils.getSha256Signature(pkgName),
            0L,
            "",
            0L,
            "",
            false,
            false
        )
    }

    /**
     * Emits null while no row exists; distinctUntilChanged drops repeated equal results from the
     * DAO.
     */
    override fun getApkByPackage(pkgName: String): Flow<LocalApkInfo?> {
        return appCache.observeLocalApp(pkgName).map {
            it?.let { app -> ApkInfoMapper.map(app) }
        }.distinctUntilChanged()
    }

    override suspend fun getAllApkInfos(): List<LocalApkInfo> {
        return ApkInfoMapper.mapList(appCache.getAllLocalApps())
    }

    /**
     * Returns at once if an upload is already active under ioScope; otherwise it posts a
     * PostApkInfo for every stored row.
     */
    private fun reportAppList() {
        if (ioScope.children.any { it.isActive }) return
        lifecycleScope.launch(ioHandledScope) {
            val apks = appCache.getAllLocalApps().map {
                PostApkInfo(
                    label = it.label,
                    pkgName = it.pkgName,
                    versionCode = it.versionCode,
                    versionName = it.versionName,
                    installTime = it.installTime,
                    sha256 = it.sha256,
                    isGame = it.isGame,
                    isSystem = it.isSystem
                )
            }
            repository.uploadApkInfos(apks)
        }
    }


    /**
     * Mapping happens upstream of flowOn, so it runs on Dispatchers.IO.
     */
    override fun getInstalledApks(): Flow<List<LocalApkInfo>> {
        return appCache.observeLocalApps().map { list ->
            ApkInfoMapper.mapList(list)
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }

    /**
     * Rows are kept when their pkgName appears in pkgNameList, checked by a linear scan of the
     * list for each row.
     */
    override fun getApkByPackages(pkgNameList: List<String>): Flow<List<LocalApkInfo>> {
        return appCache.observeLocalApps().filter2 {
            it.pkgName in pkgNameList
        }.map { list ->
            ApkInfoMapper.mapList(list)
        }.distinctUntilChanged().flowOn(Dispatchers.IO)
    }


    /**
     * Re-reads one installed package and replaces its stored row; when AppUtils reports it not
     * installed, nothing changes.
     */
    override fun removeInstalledApk(packageName: String) {
        val pkgName = packageName
        if (!AppUtils.isAppInstalled(pkgName)) return
        lifecycleScope.launch(Dispatchers.Default) {
            val pkgInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(pkgName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(pkgName, 0)
            }
            // Either null result leaves any existing row untouched.
            val simpleAppInfo = pkgInfo.toSimpleAppInfo() ?: return@launch
            val appInfo = simpleAppInfo.pkgInfo.buildAppEntity(pkgName, simpleAppInfo.versionCode)
                ?: return@launch
            appCache.replaceLocalApps(
                listOf(pkgName),
                listOf(appInfo)
            )
        }
    }

    //查询应用前请先了解QUREY_ALL_PACKAGES权限的影响
    @SuppressLint("QueryPermissionsNeeded")
    override fun setShowSystemApk(isShow: Boolean) {
        val showSystemApk = isShow
        // A sync already active under defaultScope, including one still in its delay, makes this
        // call do nothing.
        if (defaultScope.children.any { it.isActive }) return
        lifecycleScope.launch(defaultHandledScope) {
            if (showSystemApk) {
                // The wait keeps the job active, so calls made during it are skipped.
                delay(10000L)
            }


            val appList = mutableListOf<SimpleAppInfo>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getInstalledPackages(
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                packageManager.getInstalledPackages(0)
            }.forEach { pkg ->
                pkg.toSimpleAppInfo()?.let {
                    appList.add(it)
                }
            }
            // For example, stored A v1 and B v2 against installed A v1, B v3 and C v1 deletes
            // nothing and rebuilds B and C.
            val localApps = appCache.getAllLocalApps()

            //删除无应用包存在的数据
            val deleteApp = localApps.filter { localApp ->
                appList.none { it.pkgName == localApp.pkgName }
            }
            // Removes rows whose package is no longer installed.
            appCache.deleteByPkgs(deleteApp.map { it.pkgName })

            //更新新增或更新的应用数据
            val insertOrReplaceList = appList
                .filter { v ->
                    localApps.none { it.pkgName == v.pkgName && it.versionCode == v.versionCode }
                }
                .mapNotNull { simpleAppInfo ->
                    simpleAppInfo.pkgInfo.buildAppEntity(
                        simpleAppInfo.pkgName,
                        simpleAppInfo.versionCode
                    )
                }

            // Keyed by pkgName; a changed package whose entity comes back null keeps its old row.
            appCache.replaceLocalApps(insertOrReplaceList.map {
                it.pkgName
            }, insertOrReplaceList)

            // Deletions alone do not trigger an upload; a forced call or any new or updated row
            // does.
            if (showSystemApk || insertOrReplaceList.isNotEmpty()) {
                //上传本地应用信息
                reportAppList()
            }
        }
    }





}
