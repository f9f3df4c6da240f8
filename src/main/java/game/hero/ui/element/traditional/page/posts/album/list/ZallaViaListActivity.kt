/*
 * Hosts the album post list. launch packs ZallaViaListArgs into an Intent and starts this
 * activity, and createFragment supplies the list fragment shown in it.
 */
package game.hero.ui.element.traditional.page.posts.album.list

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.posts.list.album.ZallaViaListArgs

/**
 * # 专辑贴子列表
 */
class ZallaViaListActivity : BaseParcelableFragmentActivity<ZallaViaListArgs>() {

    companion object {
        fun launch(args: ZallaViaListArgs) {
            val intent = Intent(Utils.getApp(), ZallaViaListActivity::class.java)
            // This key matches the one Mavericks uses for its arguments.
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass: Class<ZallaViaListArgs> = ZallaViaListArgs::class.java

    override fun createFragment(args: ZallaViaListArgs?): Fragment {
        // The args parameter is not used here, and the fragment is created without arguments.
        return ZallaViaListFragment()
    }
}
