/*
 * A single-fragment activity for the player screen. start builds an Intent from the application
 * context, stores the args as a Parcelable extra and launches the activity. argClass and
 * createFragment are the hooks the base activity uses to type those args and supply the hosted
 * fragment.
 */
package game.hero.ui.element.traditional.page.detail.apk.player

import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity
import game.hero.ui.holder.impl.detail.apk.player.IxreRixPlayerArgs

/***
 * 播放器页面
 */

internal class IxreRixPlayerActivity : BaseParcelableFragmentActivity<IxreRixPlayerArgs>() {

    companion object {

        /**
         * 启动
         */
        fun start(args: IxreRixPlayerArgs) {
            // The application context lets start be called from anywhere without an Activity
            // reference.
            val intent = Intent(Utils.getApp(), IxreRixPlayerActivity::class.java)
            // This key is the argument key that Mavericks uses.
            intent.putExtra("mavericks:arg", args)
            ActivityUtils.startActivity(intent)
        }
    }

    override val argClass: Class<IxreRixPlayerArgs> =
        IxreRixPlayerArgs::class.java

    override fun createFragment(args: IxreRixPlayerArgs?): Fragment {
        return IxreRixPlayerFrag()
    }
}
