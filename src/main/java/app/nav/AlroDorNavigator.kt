/*
 * Starts AlroDorActivity with no arguments through a single open call.
 */
package app.nav

import game.hero.ui.element.traditional.page.grade.home.AlroDorActivity

object AlroDorNavigator {
    fun open() {
        AlroDorActivity.start()
    }
}
