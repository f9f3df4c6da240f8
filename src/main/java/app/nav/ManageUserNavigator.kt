package app.nav

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import game.hero.ui.holder.impl.chat.manage.user.ManageUserArgs

/**
 * Entry points for the chat user management page.
 */
object ManageUserNavigator {

    fun open(args: ManageUserArgs) {
        // ManageUserActivity (P13) is not in the build yet: started by name, with the extra its
        // launch() puts.
        ActivityUtils.startActivity(
            Intent().setClassName(Utils.getApp(), "game.hero.ui.element.traditional.page.chat.manage.user.ManageUserActivity")
                .putExtra("mavericks:arg", args),
        )
    }

    /**
     * Shortcut that wraps a bare user id in the User form of the args.
     */
    fun openUser(userId: String) {
        open(ManageUserArgs.User(userId = userId))
    }
}
