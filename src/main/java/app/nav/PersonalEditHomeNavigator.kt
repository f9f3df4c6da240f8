/*
 * Launches PersonalEditHomeActivity, forwarding the given UserEditArgs unchanged with no checks
 * added.
 */
package app.nav

import game.hero.ui.element.traditional.page.personal.edit.home.PersonalEditHomeActivity
import game.hero.ui.holder.impl.personal.edit.UserEditArgs

object PersonalEditHomeNavigator {
    fun open(args: UserEditArgs) {
        PersonalEditHomeActivity.launch(args)
    }
}
