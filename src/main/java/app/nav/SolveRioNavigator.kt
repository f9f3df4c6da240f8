package app.nav

import game.hero.ui.element.traditional.page.manage.apk.SolveRioActivity

/**
 * Opens apk management for one apk id.
 */
object SolveRioNavigator {
    fun open(apkId: String) {
        SolveRioActivity.launch(apkId)
    }
}
