/*
 * Loads the summary of one APK, chosen by the unique id passed as view-model args, into
 * ApkAboutUS.async.
 */
package apk.about

import app.apk.ApkApi
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.data.entity.apk.ApkUniqueId
import org.koin.core.Koin

class ApkAboutVM(
    koin: Koin,
    private val uniqueId: ApkUniqueId,
) : BaseViewModel<ApkAboutUS>(
    ApkAboutUS()
) {
    private val aboutService: ApkApi by koin.inject()

    fun loadData() {
        loadData(
            ApkAboutUS::async,
            { copy(async = it) },
        ) {
            // Each loadData call runs getApkSummary again with the same fixed uniqueId and stores
            // the outcome through the copy lambda.
            aboutService.getApkSummary(uniqueId)
        }
    }

    companion object Factory: ViewModelFactory<ApkAboutVM, ApkAboutUS>() {
        override fun create(context: ViewModelContext, koin: Koin): ApkAboutVM {
            // context.args must be an ApkUniqueId, or the cast throws ClassCastException.
            return ApkAboutVM(koin, context.args as ApkUniqueId)
        }
    }
}
