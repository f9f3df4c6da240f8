/*
 * Passes an ApkUniqueId straight through to ApkAboutActivity.start, adding no checks.
 */
package app.nav

import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.page.apk.about.ApkAboutActivity

object ApkAboutNavigator {
    fun open(uniqueId: ApkUniqueId) {
        ApkAboutActivity.start(uniqueId)
    }
}
