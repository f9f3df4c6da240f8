package app.nav

import game.hero.ui.element.traditional.page.manage.apk.SolveRioActivity
import game.hero.ui.element.traditional.page.manage.apk.manager.SolveRioByManagerActivity

/**
 * Opens apk management for one apk id.
 */
object SolveRioNavigator {
    fun open(apkId: String) {
        SolveRioActivity.launch(apkId)
    }

    /** The manager's own page for the listing's settings (gameDetailSetting). */
    fun openByManager(apkId: String) {
        SolveRioByManagerActivity.launch(apkId)
    }
}
