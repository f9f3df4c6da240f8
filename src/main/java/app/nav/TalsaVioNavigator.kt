/*
 * Launches TalsaVioActivity with no arguments through a single open call.
 */
package app.nav

import game.hero.ui.element.traditional.page.grade.today.TalsaVioActivity

object TalsaVioNavigator {
    fun open() {
        TalsaVioActivity.launch()
    }
}
