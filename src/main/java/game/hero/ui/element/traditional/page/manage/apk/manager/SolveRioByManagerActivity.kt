/*
 * Opens SolveRioByManagerFragment inside a BaseStringFragmentActivity host.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseStringFragmentActivity

class SolveRioByManagerActivity : BaseStringFragmentActivity() {

    override fun createFragment(): Fragment = SolveRioByManagerFragment()

    /**
     * Empty companion named launcher, so callers can refer to SolveRioByManagerActivity.launcher
     * like the other pages.
     */
    companion object launcher {
        // Puts apkId under the "mavericks:arg" extra, the key the fragment's args delegate reads,
        // and starts the activity from the application context through ActivityUtils.
        fun launch(apkId: String) {
            val intent = Intent(Utils.getApp(), SolveRioByManagerActivity::class.java)
            intent.putExtra("mavericks:arg", apkId)
            ActivityUtils.startActivity(intent)
        }
    }

}
