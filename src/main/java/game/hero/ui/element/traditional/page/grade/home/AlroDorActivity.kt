/*
 * Hosts the grade center as a single page: start launches this activity from the application
 * context, and createFragment supplies AlroDorFrag as its content.
 */
package game.hero.ui.element.traditional.page.grade.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseUnitFragmentActivity

/**等级中心*/
class AlroDorActivity : BaseUnitFragmentActivity() {

    companion object {
        fun start() {
            ActivityUtils.startActivity(Intent(Utils.getApp(), AlroDorActivity::class.java))
        }
    }

    override fun createFragment(): Fragment {
        return AlroDorFrag()
    }
}
