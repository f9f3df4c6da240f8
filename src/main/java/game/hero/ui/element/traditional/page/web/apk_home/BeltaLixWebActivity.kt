/*
 * Hosts the home-page web fragment for an APK download entry and passes the Home data in through
 * intent extras.
 */
package game.hero.ui.element.traditional.page.web.apk_home

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.data.entity.dload.ApkDloadInfo.Home
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

@StabilityInferred(parameters = 0)
class BeltaLixWebActivity : BaseParcelableFragmentActivity<Home>() {

    override val argClass: Class<Home> = Home::class.java

    /**
     * The args are not handed on here, so the fragment is created with no arguments of its own.
     */
    override fun createFragment(args: Home?): Fragment {
        return BeltaLixWebFrag()
    }

    companion object {
        /**
         * Launches from the application context through ActivityUtils and puts args under the
         * Mavericks argument key, so a caller needs no activity.
         */
        fun launch(args: Home) {
            Intent(Utils.getApp(), BeltaLixWebActivity::class.java).run {
                putExtra("mavericks:arg", args)
                ActivityUtils.startActivity(this)
            }
        }
    }
}
