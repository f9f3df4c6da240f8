/*
 * Starts SolveRioByOwnerActivity for one apk id, passed through unchanged.
 */
package app.nav

import game.hero.ui.element.traditional.page.manage.apk.owner.SolveRioByOwnerActivity

object SolveRioByOwnerNavigator {
    fun open(apkId: String) {
        SolveRioByOwnerActivity.start(apkId)
    }
}
