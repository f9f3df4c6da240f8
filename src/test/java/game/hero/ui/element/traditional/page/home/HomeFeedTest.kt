/*
 * Starts HomeActivity as the launcher would and reads the Compose tree for apk names. It also
 * requires the recommend request to be in the server's log.
 */
package game.hero.ui.element.traditional.page.home

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Where the launcher lands: home opens on the recommend feed, which lists the apks the server recommends. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun homeShowsTheServersRecommendedApks() {
        // The token is cached before the activity is built, so the first requests carry it.
        CacheMemoryStaticUtils.put("token", "token-user")
        val screen = ComposeScreen(Screens.open(Robolectric.buildActivity(HomeActivity::class.java)))

        screen.waitForText("Sky Quest")
        screen.waitForText("Block Puzzle")
        // Note Tool exists on the server but must not appear in the recommend feed.
        assertFalse(screen.texts().any { it.contains("Note Tool") })
        assertTrue(server.served.contains("POST /v4/game/getRecommendV1"))
    }
}
