/*
 * Starts HomeActivity with no arguments through a single open call.
 */
package app.nav

import game.hero.ui.element.traditional.page.home.HomeActivity

object HomeNavigator {
    fun open() {
        HomeActivity.start()
    }
}
