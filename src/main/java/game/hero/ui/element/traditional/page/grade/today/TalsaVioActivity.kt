/*
 * Gives TalsaVioFrag a screen of its own, started from anywhere through launch.
 */
package game.hero.ui.element.traditional.page.grade.today

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseUnitFragmentActivity

/**
 * Hosts a single TalsaVioFrag.
 */
class TalsaVioActivity : BaseUnitFragmentActivity() {

    override fun createFragment(): Fragment {
        return TalsaVioFrag()
    }

    companion object {

        /**
         * Builds the intent on the application context, so callers need no Activity of their own.
         */
        fun launch() {
            ActivityUtils.startActivity(Intent(Utils.getApp(), TalsaVioActivity::class.java))
        }
    }
}
