/*
 * Hosts the category page: start() puts ApkTypeArgs into an intent extra and launches this
 * activity from the application context. The base activity resolves the argument type through
 * argClass and shows a new ApkTypeFrag.
 */
package game.hero.ui.element.traditional.page.type

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.type.ApkTypeArgs

class ApkTypeActivity : BaseParcelableFragmentActivity<ApkTypeArgs>() {

    companion object {

        fun start(args: ApkTypeArgs) {
            ActivityUtils.startActivity(Intent(Utils.getApp(), ApkTypeActivity::class.java).apply {
                putExtra("mavericks:arg", args)
            })
        }
    }

    override val argClass: Class<ApkTypeArgs> = ApkTypeArgs::class.java

    /**
     * The args parameter is not passed on here, because ApkTypeFrag reads its own Mavericks
     * arguments.
     */
    override fun createFragment(args: ApkTypeArgs?): Fragment = ApkTypeFrag()
}
