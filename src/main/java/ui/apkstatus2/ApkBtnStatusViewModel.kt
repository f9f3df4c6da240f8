/*
 * Backs an APK download button by reading a user setting, keeping local package records through
 * PackageDao and requesting download data through ApkApi. The three network requests go through
 * loadData, and each copy lambda stores the Async result in its own field of ApkShowUS for the UI
 * to observe. The three dependencies are looked up lazily from the Koin instance passed in by the
 * companion factory, so nothing is resolved until its first use.
 */
package ui.apkstatus2

import app.apk.ApkApi
import app.viewmodel.ViewModelFactory
import org.koin.mp.KoinPlatformTools
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.entity.dload.ApkDloadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.pkg.store.PackageDao
import org.koin.core.Koin
import id.UserDataSource
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext

class ApkBtnStatusViewModel constructor(
    koin: Koin,
) : BaseViewModel<ApkShowUS>(ApkShowUS()){

    /**
     * Each lazy property below resolves its dependency from this Koin instance by type alone, with
     * no qualifier and no parameters.
     */
    private val scope = koin

    private val settingsRepo: UserDataSource by lazy(KoinPlatformTools.defaultLazyMode()) {
        scope.get<UserDataSource>(UserDataSource::class, null, null)
    }

    private val downloadRepo: ApkApi by lazy(KoinPlatformTools.defaultLazyMode()) {
        scope.get<ApkApi>(ApkApi::class, null, null)
    }

    private val apkInfoRepo: PackageDao by lazy(KoinPlatformTools.defaultLazyMode()) {
        scope.get<PackageDao>(PackageDao::class, null, null)
    }

    /**
     * 是否自动下载
     */
    fun isAutoDownloadEnabled(): Boolean {
        // Read from the locally held snapshot, not from the network; the answer is that snapshot's
        // canUpload flag.
        return settingsRepo.getLocalSnapshot().canUpload
    }

    //保存下载信息
    fun saveDownloadInfo(info: ApkDloadInfo.ApkDloadUrl) {
        // The arguments are positional, so their order must match the parameter order of
        // insertPackageInfo.
        apkInfoRepo.insertPackageInfo(
            info.apkId,
            info.label,
            info.iconUrl,
            info.pkgName,
            info.versionCode,
            info.versionName,
            info.urlList
        )
    }

    /**
     * Installing removes the package's record rather than updating it.
     */
    fun markInstalled(pkgName: String) {
        apkInfoRepo.deletePackage(pkgName)
    }

    //需要获取的下载信息
    fun fetchDownInfo(apkId: String, albumId: String?, groupId: String?) {
        // The result is stored in fetchDownInfoState, and albumId and groupId are passed through
        // even when null.
        loadData(
            ApkShowUS::fetchDownInfoState,
            { copy(fetchDownInfoState = it) },
            flowBlock = {
                downloadRepo.getApkDownloadInfo(apkId, albumId, groupId)
            },
        )
    }

    fun fetchDownType(apkId: String, albumId: String?, groupId: String?) {
        loadData(
            ApkShowUS::fetchDownTypeState,
            { copy(fetchDownTypeState = it) },
            flowBlock = {
                downloadRepo.getApkDownloadUrl(apkId, albumId ?: "", groupId ?: "")
            },
        )
    }

    suspend fun getDownloadFileList(pkgName: String): List<String> {
        // The DAO query runs on the IO dispatcher, so a caller on the main thread only suspends;
        // it is never blocked.
        return withContext(Dispatchers.IO) {
            apkInfoRepo.getPackageNames(pkgName)
        }
    }

    /**
     * Pause and resume run on the calling thread with no dispatcher switch.
     */
    fun pauseDownload(pkgName: String) {
        apkInfoRepo.pausePackage(pkgName)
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
        // The caller gets no result: collect() with no action only drives the flow, and catch
        // swallows any error so the coroutine does not fail.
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
        hasStocker: Boolean,
        albumId: String?,
    ) {
        // The string result of createAlbumFromApk is stored in requestDownState.
        loadData(
            ApkShowUS::requestDownState,
            { copy(requestDownState = it) },
            flowBlock = {
                downloadRepo.createAlbumFromApk(
                    uniqueId,
                    label,
                    iconUrl,
                    pkgName,
                    versionCode,
                    versionName,
                    hasStocker,
                    albumId
                )
            },
        )
    }

    fun resumeDownload(pkgName: String) {
        apkInfoRepo.resumePackage(pkgName)
    }

    fun ignoreApk(pkgName: String) {
    }

    companion object : ViewModelFactory<ApkBtnStatusViewModel, ApkShowUS>() {
        /**
         * The ViewModelContext is not used; only the Koin instance reaches the view model.
         */
        override fun create(context: ViewModelContext, koin: Koin): ApkBtnStatusViewModel {
            return ApkBtnStatusViewModel(koin)
        }
    }
}
