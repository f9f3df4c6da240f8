package app.branoRa

import app.apk.LocalApkApi
import app.download.InstallState
import app.download.LocalApkInfo
import game.hero.data.entity.apk.simple.SimpleApkInfo8
import ip.Dispatchers
import ip.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.h_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import localupload.LocalUploadItem
import app.paging3.BaseViewModel
import qr.Koin
import util.isSameList
import util.mapEach
import viewmodel.ViewModelFactory
import w.ViewModelContext

/**
 * Shows the apps installed on this device as upload items, filtered by search words held in
 * BranoRaListUS.
 */
class BranoRaVM(koin: Koin) :
    BaseViewModel<BranoRaListUS>(BranoRaListUS()) {

    private val repoLazy: Lazy<LocalApkApi> = koin.inject()

    private val repo: LocalApkApi
        get() = repoLazy.value

    /**
     * Emits only when the list content changes as judged by isSameList, so an identical rescan
     * does not rebuild every item.
     */
    private val items: Flow<List<LocalApkInfo>> =
        repo.installedApks.distinctUntilChanged(ListDiffCallback)

    init {
        // Mapping runs on Dispatchers.Default so building the items stays off the main thread; the
        // collection lives as long as viewModelScope.
        viewModelScope.launch(
            Dispatchers.Default
        ) {
            h_2.l(items)
                .mapEach { info ->
                    toUploadItem(info)
                }
                .onEach {
                    setState {
                        withList(it)
                    }
                }
                .launchIn(this)
        }
    }

    private fun toUploadItem(localApkInfo: LocalApkInfo): LocalUploadItem {
        val apkInfo = SimpleApkInfo8(
            gid = "",
            pkgName = localApkInfo.pkgName,
            title = localApkInfo.label,
            iconPath = localApkInfo.iconPath,
            version = localApkInfo.versionCode,
            versionName = localApkInfo.versionName,
            sha256 = localApkInfo.sha256,
        )

        // Every permission flag is false and the item is not uploaded or uploading, because local
        // installs carry no server-side status.
        val permission = LocalUploadItem.Permission(
            false,
            false,
            false,
            false,
            false
        )
        return LocalUploadItem(
            apkInfo = apkInfo,
            installTime = localApkInfo.installTime,
            updateTime = localApkInfo.updateTime,
            permission = permission,
            isUploaded = false,
            isUploading = false,
            installState = InstallState.Done.Launch(localApkInfo.pkgName),
        )
    }

    /**
     * Only the search words change here; the installed list itself keeps coming from the flow.
     */
    override fun setInput(input: String) {
        setState {
            withSearchWords(searchWords = input)
        }
    }

    /**
     * A single stateless object serves as the equality check for distinctUntilChanged, so no new
     * lambda is made per comparison.
     */
    private object ListDiffCallback : (
        List<LocalApkInfo>,
        List<LocalApkInfo>
    ) -> Boolean {
        override fun invoke(
            p1: List<LocalApkInfo>,
            p2: List<LocalApkInfo>,
        ): Boolean = isSameList(
            p1, p2
        )

    }

    companion object Factory :
        ViewModelFactory<BranoRaVM, BranoRaListUS>() {
        override fun create(context: ViewModelContext, koin: Koin): BranoRaVM {
            return BranoRaVM(koin)
        }
    }

}
