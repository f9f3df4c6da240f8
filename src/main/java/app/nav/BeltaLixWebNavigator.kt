/*
 * Launches BeltaLixWebActivity with the Home variant of ApkDloadInfo, passed through unchanged.
 */
package app.nav

import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.ui.element.traditional.page.web.apk_home.BeltaLixWebActivity

object BeltaLixWebNavigator {
    fun open(args: ApkDloadInfo.Home) {
        BeltaLixWebActivity.launch(args)
    }
}
