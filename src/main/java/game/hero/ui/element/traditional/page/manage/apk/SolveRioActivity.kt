package game.hero.ui.element.traditional.page.manage.apk

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseStringFragmentActivity

class SolveRioActivity : BaseStringFragmentActivity() {

    override fun createFragment(): Fragment = SolveRioFragment()

    /**
     * Launches from the application context, so callers need no Activity of their own.
     */
    companion object launcher {
        fun launch(args: String) {
            val intent = Intent(Utils.getApp(), SolveRioActivity::class.java).apply {
                // The extra key is the one Mavericks reads for fragment args, so
                // SolveRioFragment's apkId delegate receives this string.
                putExtra("mavericks:arg", args)
            }
            ActivityUtils.startActivity(intent)
        }
    }
}
