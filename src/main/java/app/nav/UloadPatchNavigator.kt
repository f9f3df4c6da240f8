/*
 * Launches UloadPatchActivity with no arguments through a single open call.
 */
package app.nav

import game.hero.ui.element.traditional.page.patch.uload.UloadPatchActivity

object UloadPatchNavigator {
    fun open() {
        UloadPatchActivity.launch()
    }
}
