/*
 * Opens the CalraLixMore screen: start() packs the CalraLixMoreArgs into an Intent and launches
 * this activity, and the activity hosts a CalraLixMoreFragment, with argClass naming the
 * Parcelable type of that extra for the base class.
 */
package game.hero.ui.element.traditional.page.home.store.recommend.more

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.store.CalraLixMoreArgs

/**
 * 游戏库推荐游戏 的查看更多
 */
class CalraLixMoreActivity : BaseParcelableFragmentActivity<CalraLixMoreArgs>() {

    companion object {
        /**
         * Builds the Intent from the application context, so any caller can use it without holding
         * an Activity.
         */
        fun start(args: CalraLixMoreArgs) {
            Intent(Utils.getApp(), CalraLixMoreActivity::class.java).apply {
                // This is the key Mavericks uses for arguments, and the fragment reads it through
                // its args() delegate.
                putExtra("mavericks:arg", args)
            }.let { intent ->
                ActivityUtils.startActivity(intent)
            }
        }
    }

    override val argClass: Class<CalraLixMoreArgs> = CalraLixMoreArgs::class.java

    override fun createFragment(args: CalraLixMoreArgs?): Fragment {
        val frag = CalraLixMoreFragment()
        return frag
    }
}
