package app.branoRa

import app.apk.LocalApkApi
import app.download.InstallState
import app.download.LocalApkInfo
import game.hero.data.entity.apk.simple.SimpleApkInfo8
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import localupload.LocalUploadItem
import app.paging3.BaseViewModel
import org.koin.core.Koin
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext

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
     * Emits only when the list content changes as judged by list equality, so an identical rescan
     * does not rebuild every item.
     */
    private val items: Flow<List<LocalApkInfo>> =
        repo.getInstalledApks().distinctUntilChanged(ListDiffCallback)

    init {
        // Mapping runs on Dispatchers.Default so building the items stays off the main thread; the
        // collection lives as long as viewModelScope.
        viewModelScope.launch(
            Dispatchers.Default
        ) {
            items
                .map { list ->
                    list.map { info -> toUploadItem(info) }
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
            apkId = "",
            pkgName = localApkInfo.pkgName,
            label = localApkInfo.label,
            iconPath = localApkInfo.iconPath,
            versionCode = localApkInfo.versionCode,
            versionName = localApkInfo.versionName,
            sha256 = localApkInfo.sha256,
        )

        // Every permission flag is false and the item is neither banned nor a channel package, because local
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
            hasBanned = false,
            isChannel = false,
            btnStatus = InstallState.Done.Launch(localApkInfo.pkgName),
        )
    }

    /**
     * Only the search words change here; the installed list itself keeps coming from the flow.
     */
    fun setInput(input: String) {
        setState {
            withSearchWords(input)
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
        ): Boolean = p1 == p2

    }

    companion object Factory :
        ViewModelFactory<BranoRaVM, BranoRaListUS>() {
        override fun create(context: ViewModelContext, koin: Koin): BranoRaVM {
            return BranoRaVM(koin)
        }
    }

}
