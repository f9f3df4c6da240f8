/*
 * Hosts the detail fragment in its own activity. The static launch call packs the arguments into
 * the intent under the Mavericks argument key and starts the activity from the application
 * context.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.verify.apk.detail.VerifyIxreRixArgs

class VerifyIxreRixActivity : BaseParcelableFragmentActivity<VerifyIxreRixArgs>() {
    companion object {
        fun launch(args: VerifyIxreRixArgs) {
            // The application context means callers don't need an activity at hand to launch this
            // screen.
            val intent = Intent(Utils.getApp(), VerifyIxreRixActivity::class.java)
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass: Class<VerifyIxreRixArgs> = VerifyIxreRixArgs::class.java

    override fun createFragment(args: VerifyIxreRixArgs?): Fragment {
        // The args parameter isn't passed in here, so a new fragment is returned no matter what
        // arrives.
        return VerifyIxreRixFrag()
    }
}
