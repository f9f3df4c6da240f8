/*
 * Each invocation calls PersonalEditHomeNavigator.open with UserEditArgs.Normal, taking no input.
 */
package home.personal.ui

import app.nav.PersonalEditHomeNavigator
import game.hero.ui.holder.impl.personal.edit.UserEditArgs

internal object OpenUserEditAction : () -> Unit {
    override fun invoke() {
        PersonalEditHomeNavigator.open(UserEditArgs.Normal)
    }
}
