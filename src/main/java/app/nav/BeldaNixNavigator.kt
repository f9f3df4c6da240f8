/*
 * Launches BeldaNixActivity. openUserList packs a nullable userId and an initialIndex into
 * BeldaNixArgs and routes them through open, which forwards the arguments unchanged.
 */
package app.nav

import game.hero.ui.element.traditional.page.personal.list.user.BeldaNixActivity
import game.hero.ui.holder.impl.personal.list.user.BeldaNixArgs

object BeldaNixNavigator {
    fun open(args: BeldaNixArgs) {
        BeldaNixActivity.launch(args)
    }

    fun openUserList(userId: String?, initialIndex: Int) {
        open(
            BeldaNixArgs(
                userId = userId,
                initialIndex = initialIndex,
            ),
        )
    }
}
