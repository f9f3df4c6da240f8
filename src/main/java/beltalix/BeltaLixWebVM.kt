/*
 * Handles web download requests but passes on only APK files, resolves each accepted URL through
 * ApkApi, and stores the result in PackageDao using the identifiers from the Home download args.
 * The request's progress is kept in BeltaLixWebUS.postState. Instances come from the companion
 * factory, which casts the view-model context args to ApkDloadInfo.Home.
 */
package beltalix

import app.apk.ApkApi
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import app.download5.ApkFileInfo
import game.hero.data.entity.dload.ApkDloadInfo
import kotlinx.coroutines.flow.onEach
import org.koin.core.Koin
import app.pkg.store.PackageDao
import app.viewmodel.ViewModelFactory

class BeltaLixWebVM(
    private val args: ApkDloadInfo.Home,
    koin: Koin,
) : BaseViewModel<BeltaLixWebUS>(BeltaLixWebUS()) {

    private val repository by koin.inject<ApkApi>()
    private val store by koin.inject<PackageDao>()

    fun postUrl(url: String, mimeType: String) {
        // Only APK downloads are handled
        if (mimeType != "application/vnd.android.package-archive") {
            // A non-APK mime type still goes through when the URL contains ".apk", for example
            // application/octet-stream with file.apk.
            if (!url.contains(".apk")) return
        }
        loadData(BeltaLixWebUS::postState, { copy(postState = it) }) {
            repository.resolveApkUrl(url, args.apkId).onEach {
                val info = listOf(ApkFileInfo(true, it, 0L))
                store.insertPackageInfo(
                    args.apkId,
                    args.label,
                    args.iconUrl,
                    args.pkgName,
                    args.versionCode,
                    args.versionName,
                    info
                )
            }
        }
    }

    companion object : ViewModelFactory<BeltaLixWebVM, BeltaLixWebUS>() {
        override fun create(context: ViewModelContext, koin: Koin): BeltaLixWebVM {
            return BeltaLixWebVM(context.args as ApkDloadInfo.Home, koin)
        }
    }
}
