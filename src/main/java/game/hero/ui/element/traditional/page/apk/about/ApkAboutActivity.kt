/*
 * Opens the "about" page of one APK inside a fragment host. start puts the ApkUniqueId into the
 * intent under the "mavericks:arg" key, and createFragment builds the fragment without passing it.
 */
package game.hero.ui.element.traditional.page.apk.about

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

class ApkAboutActivity : BaseParcelableFragmentActivity<ApkUniqueId>() {

    override val argClass: Class<ApkUniqueId> = ApkUniqueId::class.java

    /**
     * args is unused, and the fragment has no arguments set here.
     */
    override fun createFragment(args: ApkUniqueId?): Fragment {
        return ApkAboutFragment()
    }

    companion object {

        fun start(uniqueId: ApkUniqueId) {
            // Built on the application context, so start can be called without an Activity at
            // hand.
            val intent = Intent(Utils.getApp(), ApkAboutActivity::class.java)
            intent.putExtra("mavericks:arg", uniqueId)
            ActivityUtils.startActivity(intent)
        }

    }

}
