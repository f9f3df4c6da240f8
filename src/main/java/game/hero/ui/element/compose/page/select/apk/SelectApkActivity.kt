/*
 * Shows the APK picker and hands the chosen APK back to the caller. SelectApkPage gets the launch
 * args and reports actions to onAction. An OnItemSelect action passes the info to
 * SelectApkContract, which sets it as the OK result and closes the screen.
 */
package game.hero.ui.element.compose.page.select.apk

import androidx.compose.runtime.Composable
import game.hero.data.entity.select.apk.SelectApkArgs
import game.hero.data.entity.select.apk.SelectApkInfo
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import app.select.ui.SelectApkPage

class SelectApkActivity : BaseParcelableActivity<SelectApkArgs, SelectApkActivity.Intent>() {

    override val argClass = SelectApkArgs::class.java

    /**
     * Within this class, Intent means a user action and shadows android.content.Intent.
     */
    sealed class Intent {
        data class OnItemSelect(val info: SelectApkInfo) : Intent()
    }

    private fun finishWithResult(info: SelectApkInfo) {
        SelectApkContract.setResultAndFinish(this, info)
    }

    override fun onAction(intent: Intent) {
        when (intent) {
            is Intent.OnItemSelect -> {
                finishWithResult(intent.info)
            }
        }
    }

    @Composable
    override fun ContentCompose() {
        SelectApkPage(
            action = ::onAction,
            args = arg
        )
    }
}
