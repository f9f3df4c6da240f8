/*
 * Opens the manager home screen: launch stores a ManagerHomeArgs extra under Mavericks.KEY_ARG and
 * starts this activity, and createFragment supplies a ManagerHomeFrag as its content.
 */
package game.hero.ui.element.traditional.page.manager.home

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs

@StabilityInferred(parameters = 0)
class ManagerHomeActivity : BaseParcelableFragmentActivity<ManagerHomeArgs>() {

    override val argClass: Class<ManagerHomeArgs> = ManagerHomeArgs::class.java

    /**
     * The args parameter is not read here; the result is always a new ManagerHomeFrag.
     */
    override fun createFragment(args: ManagerHomeArgs?): Fragment {
        return ManagerHomeFrag()
    }

    companion object {

        fun launch(args: ManagerHomeArgs) {
            // Built from the application context from Utils.getApp(), so a caller does not need an
            // Activity of its own to launch the screen.
            val intent = Intent(Utils.getApp(), ManagerHomeActivity::class.java)
            intent.putExtra(Mavericks.KEY_ARG, args)
            ActivityUtils.startActivity(intent)
        }

    }

}
