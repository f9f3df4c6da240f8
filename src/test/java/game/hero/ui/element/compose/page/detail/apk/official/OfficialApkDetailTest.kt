package game.hero.ui.element.compose.page.detail.apk.official

import app.nav.IxreRixNavigator
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J7, the apk detail: IxreRixNavigator.openDetail opens the official detail page, which shows the
 * name and description of the apk the server holds; tapping its collect count likes the apk on the
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class OfficialApkDetailTest {

    @Test
    fun detailShowsTheServersApkAndALikeIsStored() {
        val server = AppHost.start()
        try {
            val apk = server.db.apks["1001"]!!
            apk.desc = "Fly through ${apk.name}'s sky."
            IxreRixNavigator.openDetail("1001")
            val screen = ComposeScreen(Screens.startedActivity<OfficialIxreRixActivity>())
            screen.waitForText(apk.name)
            screen.waitForText(apk.desc)

            val likes = apk.likes.size
            val collects = server.db.albums.values.count { al -> !al.deleted && al.entries.any { it.gameId == apk.id } }
            screen.click(collects.toString())
            screen.waitFor("the like on the server") { apk.likes.size == likes + 1 }
        } finally {
            server.shutdown()
        }
    }
}
