/*
 * Defines how a user picker is launched and how its answer comes back. createIntent sends the
 * arguments under "mavericks:arg". The picker's setResultAndFinish returns the user under "result"
 * with RESULT_OK, and parseResult reads it back. The key and type must match on both sides.
 */
package game.hero.ui.element.compose.page.select.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.holder.impl.select.user.SelectUserArgs

object SelectUserContract: ActivityResultContract<SelectUserArgs, SimpleUserInfo3?>() {

    override fun createIntent(context: Context, input: SelectUserArgs): Intent {
        // The supplied context is ignored in favour of Utils.getApp().
        return Intent(Utils.getApp(), SelectUserActivity::class.java).apply {
            putExtra("mavericks:arg", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SimpleUserInfo3? {
        // Any result code other than RESULT_OK, such as a cancel, gives null.
        if (Activity.RESULT_OK != resultCode) {
            return null
        }
        // From API 33 the typed overload is used; older versions fall back to the untyped call.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getParcelableExtra("result", SimpleUserInfo3::class.java)
        else intent?.getParcelableExtra<SimpleUserInfo3>("result")
        return result
    }

    fun setResultAndFinish(activity: Activity?, result: SimpleUserInfo3) {
        if (activity == null) return
        val resultIntent = Intent().apply {
            putExtra("result", result)
        }
        // The result is set before finishing so that it is delivered when the activity closes.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finishAfterTransition()
    }
}
