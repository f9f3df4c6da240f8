/*
 * Activity whose launch puts the ManageUserArgs into an intent extra and starts it from the
 * application context; it then hosts a ManageUserFragment.
 */
package game.hero.ui.element.traditional.page.chat.manage.user

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.chat.manage.user.ManageUserArgs

class ManageUserActivity : BaseParcelableFragmentActivity<ManageUserArgs>() {

    companion object {
        fun launch(args: ManageUserArgs) {
            val intent = Intent(Utils.getApp(), ManageUserActivity::class.java)
            // Whatever reads the args back must use this same key.
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass = ManageUserArgs::class.java

    /**
     * The args parameter goes unused, and the fragment is built with no arguments.
     */
    override fun createFragment(args: ManageUserArgs?): Fragment {
        return ManageUserFragment()
    }

}
