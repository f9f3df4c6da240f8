/*
 * Activity whose only content is a SolleRoFrag. Its start() helper launches it from the
 * application context and puts the args under the "mavericks:arg" extra key, which is where
 * Mavericks views read their arguments.
 */
package game.hero.ui.element.traditional.page.album.insert

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.album.insert.SolleRoArgs

class SolleRoActivity :
    BaseParcelableFragmentActivity<SolleRoArgs>() {
    private val argsClass = SolleRoArgs::class.java

    /**
     * Names the argument type that this Activity's arguments are expected to have.
     */
    override val argClass: Class<SolleRoArgs>
        get() = argsClass

    override fun createFragment(args: SolleRoArgs?): Fragment {
        return SolleRoFrag()
    }

    companion object {
        fun start(args: SolleRoArgs) {
            ActivityUtils.startActivity(Intent(Utils.getApp(), SolleRoActivity::class.java).putExtra("mavericks:arg", args))
        }
    }
}
