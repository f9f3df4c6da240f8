/*
 * Hosts the web page fragment inside a generic parcelable-args fragment activity. start() builds
 * an intent from the application context, puts the args under the "mavericks:arg" extra and
 * launches it through ActivityUtils.
 */
package game.hero.ui.element.traditional.page.web.normal

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

class NormalWebActivity : BaseParcelableFragmentActivity<NormalWebArgs>() {
    override val argClass = NormalWebArgs::class.java

    override fun createFragment(args: NormalWebArgs?): Fragment = NormalWebFrag()

    companion object Launcher {
        fun start(args: NormalWebArgs) {
            val intent = Intent(Utils.getApp(), NormalWebActivity::class.java)
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

}
