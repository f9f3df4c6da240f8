/*
 * Hosts the image viewer screen. The activity is started from the application context with the
 * args under "mavericks:arg", and the base activity builds the content fragment.
 */
package game.hero.ui.element.traditional.page.watcher.image

import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.traditional.base.activity.BaseParcelableFragmentActivity

class ImageWatcherActivity : BaseParcelableFragmentActivity<ImageWatcherArgs>() {
    override val argClass = ImageWatcherArgs::class.java

    companion object {
        /**
         * Using the application context means callers need no Activity reference.
         */
        fun launch(args: ImageWatcherArgs) {
            Intent(Utils.getApp(), ImageWatcherActivity::class.java)
                .putExtra("mavericks:arg", args)
                .let { ActivityUtils.startActivity(it) }
        }
    }

    /**
     * The args parameter is ignored, and each call returns a new ImageWatcherFrag.
     */
    override fun createFragment(args: ImageWatcherArgs?): Fragment = ImageWatcherFrag()
}
