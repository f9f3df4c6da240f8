package game.hero.ui.element.compose.page.home.personal

import android.view.View
import android.widget.TextView
import app.device.AppConfig
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.page.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** J18: home's "Me" tab shows the logged-in user's profile and the apps they downloaded, from the server. */
// The page scales 1080 units to the screen's width; a phone's screen (here 411 x 891 dp) is tall enough for
// its head and list, Robolectric's default 320 x 470 dp is not.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class PersonalJobTest {

    // The login is in place before the server takes requests: the token cache is static, and a request carrying
    // an earlier test's token gets 10004, which drops the cached token and makes the next request log the
    // device in anew (BaseRepository.requestAuthInfo). Such a device login is Alice's device here.
    private val server = ApiServer().also {
        CacheMemoryStaticUtils.put("token", "token-user"); AppConfig.setMineId("3"); it.db.authAs = "3"; AppHost.start(it)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theMeTabShowsTheUsersProfileAndDownloads() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        (waitFor { home.window.decorView.find<TextView> { it.text == "Me" } }.parent as View).performClick()
        val screen = ComposeScreen(home)

        screen.waitForText("Plays puzzles")
        screen.waitForText("Sky Quest")
        assertTrue(screen.texts().contains("Alice"))
        assertTrue(server.served.containsAll(listOf("GET /v4/user/info", "GET /v4/user/downloadLogPageList")))
    }
}
