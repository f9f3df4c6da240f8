package app.nav

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs

/**
 * Opens the manager home page from prebuilt ManagerHomeArgs.
 */
object ManagerHomeNavigator {
    fun open(args: ManagerHomeArgs) {
        // ManagerHomeActivity is not in the build yet (its square audit tab waits on P07/P09):
        // started by name, with the extra its launch() puts.
        ActivityUtils.startActivity(
            Intent().setClassName(Utils.getApp(), "game.hero.ui.element.traditional.page.manager.home.ManagerHomeActivity")
                .putExtra("mavericks:arg", args),
        )
    }
}
