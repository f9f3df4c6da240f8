/*
 * An activity that shows ApkPostsPage for an ApkPostsArgs value. Its launcher puts the args into
 * an intent under Mavericks.KEY_ARG and starts the activity from the application context. The page
 * then receives the arg exposed by the base activity.
 */
package game.hero.ui.element.compose.page.apk.posts

import android.content.Intent
import androidx.compose.runtime.Composable
import posts.ApkPostsPage
import com.airbnb.mvrx.Mavericks
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs

class ApkPostsActivity : BaseParcelableActivity<ApkPostsArgs, Unit>() {
    companion object Launcher {
        fun launch(args: ApkPostsArgs) {
            // The intent is built on the application context, so launch can be called without a
            // reference to an activity.
            val intent = Intent(Utils.getApp(), ApkPostsActivity::class.java).apply {
                putExtra(Mavericks.KEY_ARG, args)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * Supplies the base class with the expected argument type.
     */
    override val argClass = ApkPostsArgs::class.java

    @Composable
    override fun ContentCompose() {
        ApkPostsPage(arg)
    }
}
