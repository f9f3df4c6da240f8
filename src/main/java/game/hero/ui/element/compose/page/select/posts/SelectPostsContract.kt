/*
 * Defines how a post picker is launched and how its answer comes back. createIntent puts the
 * arguments under "mavericks:arg". The picker calls setResultAndFinish, which stores the choice
 * under "result" with RESULT_OK. parseResult reads that extra back for the caller, so both sides
 * must use the same key and type.
 */
package game.hero.ui.element.compose.page.select.posts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.posts.SelectPostsInfo
import game.hero.ui.holder.impl.select.posts.SelectPostsArgs

object SelectPostsContract: ActivityResultContract<SelectPostsArgs, SelectPostsInfo?>() {

    override fun createIntent(context: Context, input: SelectPostsArgs): Intent {
        // The context passed in is not used; Utils.getApp() supplies the one for the intent.
        return Intent(Utils.getApp(), SelectPostsActivity::class.java).apply {
            putExtra("mavericks:arg", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SelectPostsInfo? {
        // A cancel or any other non-OK code yields null, and so does a missing intent or extra.
        if (Activity.RESULT_OK != resultCode) {
            return null
        }
        // From API 33 the class-typed getParcelableExtra overload is used; older versions use the
        // untyped one.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getParcelableExtra("result", SelectPostsInfo::class.java)
        else intent?.getParcelableExtra<SelectPostsInfo>("result")
        return result
    }

    fun setResultAndFinish(activity: Activity?, result: SelectPostsInfo) {
        // A null activity is ignored: no result is set and nothing is finished.
        if (activity == null) return
        val resultIntent = Intent().apply {
            putExtra("result", result)
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finishAfterTransition()
    }
}
