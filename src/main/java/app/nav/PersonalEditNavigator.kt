/*
 * Launches PersonalEditActivity, forwarding the given PersonalEditArgs unchanged with no checks
 * added.
 */
package app.nav

import game.hero.ui.element.traditional.page.personal.edit.PersonalEditActivity
import game.hero.ui.element.traditional.page.personal.edit.PersonalEditArgs

object PersonalEditNavigator {
    fun open(args: PersonalEditArgs) {
        PersonalEditActivity.launch(args)
    }
}
