/*
 * Starts the APK picker and reads back its answer. createIntent places SelectApkArgs under
 * "mavericks:arg". setResultAndFinish writes the SelectApkInfo under "result" with RESULT_OK, and
 * parseResult turns that back into SelectApkInfo or null.
 */
package game.hero.ui.element.compose.page.select.apk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.select.apk.SelectApkArgs
import game.hero.data.entity.select.apk.SelectApkInfo

object SelectApkContract : ActivityResultContract<SelectApkArgs, SelectApkInfo?>() {
    /**
     * The context argument is unused; Utils.getApp() supplies the application context.
     */
    override fun createIntent(context: Context, input: SelectApkArgs): Intent {
        return Intent(
            Utils.getApp(), SelectApkActivity::class.java
        ).apply {
            putExtra("mavericks:arg", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SelectApkInfo? {
        // A cancelled or other non-OK result gives null, and so does a missing intent.
        if (resultCode != Activity.RESULT_OK) return null
        // API 33 and above use the class-typed getParcelableExtra; below that, the older overload
        // infers SelectApkInfo from the return type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("result", SelectApkInfo::class.java)
        } else {
            intent?.getParcelableExtra("result")
        }
    }

    fun setResultAndFinish(activity: Activity?, result: SelectApkInfo) {
        if (activity == null) return
        val data = Intent()
        data.putExtra("result", result)
        // The result is recorded before finishAfterTransition, so the caller's parseResult sees
        // RESULT_OK with the data.
        activity.setResult(Activity.RESULT_OK, data)
        activity.finishAfterTransition()
    }
}
