/*
 * Opens a single-fragment activity for the user lists. launch puts the BeldaNixArgs into the
 * intent under "mavericks:arg", the key that Mavericks' args() delegate reads. createFragment
 * returns a new BeldaNixFragment and does not use the args it is passed.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs

/**
 * Hosts BeldaNixFragment, which reads the same parcelable args.
 */
class BeldaNixActivity : BaseParcelableFragmentActivity<BeldaNixArgs>() {
    /**
     * Tells the base class which Parcelable type to read.
     */
    override val argClass: Class<BeldaNixArgs> = BeldaNixArgs::class.java

    companion object Launcher {
        fun launch(args: BeldaNixArgs) {
            val intent = Intent(Utils.getApp(), BeldaNixActivity::class.java)
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun createFragment(args: BeldaNixArgs?): Fragment {
        return BeldaNixFragment()
    }
}
