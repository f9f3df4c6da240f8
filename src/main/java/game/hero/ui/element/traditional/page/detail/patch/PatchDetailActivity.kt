/*
 * Hosts the patch detail screen. start builds an explicit intent from the application context,
 * stores the arguments under the Mavericks argument key and launches it, while argClass tells the
 * base class which type to expect.
 */
package game.hero.ui.element.traditional.page.detail.patch

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.detail.patch.PatchDetailArgs

class PatchDetailActivity : BaseParcelableFragmentActivity<PatchDetailArgs>() {

    companion object {
        fun start(args: PatchDetailArgs) {
            val intent = Intent(Utils.getApp(), PatchDetailActivity::class.java)
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass: Class<PatchDetailArgs> = PatchDetailArgs::class.java

    /**
     * The arguments are ignored here, and a new fragment is returned on each call.
     */
    override fun createFragment(args: PatchDetailArgs?): Fragment {
        return PatchDetailFrag()
    }
}
