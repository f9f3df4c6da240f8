/*
 * Launches ManagerHomeActivity, forwarding the given ManagerHomeArgs unchanged with no checks
 * added.
 */
package app.nav

import game.hero.ui.element.traditional.page.manager.home.ManagerHomeActivity
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs

object ManagerHomeNavigator {
    fun open(args: ManagerHomeArgs) {
        ManagerHomeActivity.launch(args)
    }
}
