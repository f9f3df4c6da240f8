/*
 * Launches WelteTecActivity for a user id wrapped in WelteTecArgs.
 */
package app.nav

import game.hero.ui.element.compose.page.others.WelteTecActivity
import game.hero.ui.holder.impl.personal.info.other.WelteTecArgs

object WelteTecNavigator {
    fun open(userId: String) {
        // The literal id "-1" returns early, so no page opens for it.
        if (userId == "-1") {
            return
        }
        WelteTecActivity.launch(
            WelteTecArgs(userId = userId),
        )
    }
}
