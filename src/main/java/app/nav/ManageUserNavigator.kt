/*
 * Launches ManageUserActivity. openUser wraps a user id in the ManageUserArgs.User variant and
 * routes it through open.
 */
package app.nav

import game.hero.ui.element.traditional.page.chat.manage.user.ManageUserActivity
import game.hero.ui.holder.impl.chat.manage.user.ManageUserArgs

object ManageUserNavigator {

    fun open(args: ManageUserArgs) {
        ManageUserActivity.launch(args)
    }

    fun openUser(userId: String) {
        open(ManageUserArgs.User(userId = userId))
    }
}
