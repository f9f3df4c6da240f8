/*
 * Starts SearchHomeActivity with no arguments through a single open call.
 */
package app.nav

import game.hero.ui.element.traditional.page.search.home.SearchHomeActivity

object SearchHomeNavigator {
    fun open() {
        SearchHomeActivity.start()
    }
}
