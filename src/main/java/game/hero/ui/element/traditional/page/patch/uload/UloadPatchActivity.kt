/*
 * Opens the patch Uload screen: launch() starts this activity from the application context with no
 * extras, and the base activity hosts the UloadPatchFrag that createFragment builds.
 */
package game.hero.ui.element.traditional.page.patch.uload

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseUnitFragmentActivity

class UloadPatchActivity : BaseUnitFragmentActivity() {


    companion object {

        /**
         * 启动器
         *
         */
        fun launch() {
            val intent = Intent(Utils.getApp(), UloadPatchActivity::class.java)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun createFragment(): Fragment = UloadPatchFrag()

}
