/*
 * Starts StoreSearchActivity for a store area. Every call builds StoreSearchArgs with the area and
 * null as the second argument.
 */
package app.nav

import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.page.home.store.search.StoreSearchActivity
import game.hero.ui.holder.impl.store.search.StoreSearchArgs

object StoreSearchNavigator {
    fun open(area: StoreAreaParam) {
        StoreSearchActivity.start(StoreSearchArgs(area, null))
    }
}
