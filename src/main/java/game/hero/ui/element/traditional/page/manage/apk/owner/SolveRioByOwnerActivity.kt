/*
 * An activity that only hosts SolveRioByOwnerFragment, and a static entry point that opens it for
 * a given apk id.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseStringFragmentActivity

class SolveRioByOwnerActivity : BaseStringFragmentActivity() {

    companion object {

        fun start(apkId: String) {

            // Uses the application context, so callers don't need an Activity to open this screen.
            val intent = Intent(Utils.getApp(), SolveRioByOwnerActivity::class.java)
            // The key is the one the Mavericks library uses for screen arguments.
            intent.putExtra("mavericks:arg", apkId)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment {
        // Each call makes a new fragment instance.
        return SolveRioByOwnerFragment()
    }
}
