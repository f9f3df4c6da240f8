package ui.apkstatus2

import app.apk.ApkApi
import factory.ViewModelFactory
import fs.KoinPlatformTools
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.dload.ApkDloadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pkg.store.PackageDao
import qr.Koin
import id.UserDataSource
import app.paging3.BaseViewModel
import w.ViewModelContext

/**
 * Holds the state behind an APK action button, seeded with an all-Uninitialized ApkShowUS, and
 * reaches its repositories through the Koin scope.
 */
class ApkBtnStatusViewModel constructor(
    koin: Koin,
) : BaseViewModel<ApkShowUS>(ApkShowUS()){

    private val scope = koin.k().d()

    /**
     * Each repository is looked up from the scope on first use, so building the view model
     * performs no lookups.
     */
    private val settingsRepo: UserDataSource by lazy(KoinPlatformTools.b()) {
        scope.e<UserDataSource>(UserDataSource::class, null, null)
    }

    private val downloadRepo: ApkApi by lazy(KoinPlatformTools.b()) {
        scope.e<ApkApi>(ApkApi::class, null, null)
    }

    private val apkInfoRepo: PackageDao by lazy(KoinPlatformTools.b()) {
        scope.e<PackageDao>(PackageDao::class, null, null)
    }

    /**
     * 是否自动下载
     */
    fun isAutoDownloadEnabled(): Boolean {
        return settingsRepo.getLocalSnapshot().isAutoDownload()
    }

    //保存下载信息
    fun saveDownloadInfo(info: ApkDloadInfo.Detail) {
        apkInfoRepo.insertPackageInfo(
            info.apkId,
            info.versionName,
            info.pkgName,
            info.versionCode,
            info.downloadUrl,
            info.md5,
            info.fileSize
        )
    }

    fun markInstalled(pkgName: String) {
        apkInfoRepo.deletePackage(pkgName)
    }

    //需要获取的下载信息
    fun fetchDownInfo(apkId: String, pkgName: String?, versionName: String?) {
        // The Async result of the call is written to fetchDownInfoState, and the first argument
        // tells loadData which field it reads.
        loadData(
            ApkShowUS::fetchDownInfoState,
            { copy(fetchDownInfoState = it) },
            block = {
                downloadRepo.getApkDownloadInfo(apkId, pkgName, versionName)
            },
        )
    }

    /**
     * Writes to fetchDownTypeState, a separate field, so this call and fetchDownInfo can run
     * without overwriting each other's result.
     */
    fun fetchDownType(apkId: String, pkgName: String?, versionName: String?) {
        loadData(
            ApkShowUS::fetchDownTypeState,
            { copy(fetchDownTypeState = it) },
            block = {
                downloadRepo.getApkDownloadUrl(apkId, pkgName, versionName)
            },
        )
    }

    /**
     * The DAO query runs on the IO dispatcher, and the caller suspends until the list comes back.
     */
    suspend fun getDownloadFileList(apkId: String?): List<String> {
        return withContext(Dispatchers.IO) {
            apkInfoRepo.getPackageNames(apkId)
        }
    }

    fun clearPackage(pkgName: String) {
        apkInfoRepo.removePackage(pkgName)
    }

    fun ignorePackage(pkgName: String) {
    }

    fun reportApkVersionError(
        apkId: String,
        serverVersionCode: Long,
        serverVersionName: String,
        apkVersionCode: Long,
        apkVersionName: String
    ) {
        // This is a report whose outcome is not kept: errors are swallowed by catch, and collect()
        // only drives the flow to completion without storing anything in state.
        viewModelScope.launch(Dispatchers.IO) {
            downloadRepo.checkServerVersion(
                apkId, serverVersionCode, serverVersionName,
                apkVersionCode, apkVersionName
            ).catch {
                // failures of the report are ignored
            }.collect()
        }
    }

    fun requestDownload(
        uniqueId: ApkUniqueId,
        label: String,
        iconUrl: String,
        pkgName: String,
        versionCode: Long,
        versionName: String,
        force: Boolean,
        extra: String?,
    ) {
        // The result lands in requestDownState, so the screen can follow the request through
        // loading, success and failure.
        loadData(
            ApkShowUS::requestDownState,
            { copy(requestDownState = it) },
            block = {
                downloadRepo.createAlbumFromApk(
                    uniqueId,
                    label,
                    iconUrl,
                    pkgName,
                    versionCode,
                    versionName,
                    force,
                    extra
                )
            },
        )
    }

    fun removeApk(pkgName: String) {
        apkInfoRepo.resetPackage(pkgName)
    }

    fun ignoreApk(pkgName: String) {
    }

    /**
     * The factory hands Koin straight to the constructor, and the ViewModelContext is not used.
     */
    companion object : ViewModelFactory<ApkBtnStatusViewModel, ApkShowUS>() {
        override fun create(context: ViewModelContext, koin: Koin): ApkBtnStatusViewModel {
            return ApkBtnStatusViewModel(koin)
        }
    }
}
