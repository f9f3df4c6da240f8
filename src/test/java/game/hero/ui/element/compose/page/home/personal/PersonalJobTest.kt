package game.hero.ui.element.compose.page.home.personal

import android.view.View
import android.widget.TextView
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

/** J18: home's "Me" tab shows the logged-in user's profile and the apps they downloaded, from the server. */
// The page is laid out in large sizes (a 219dp avatar, 60sp nick): on a phone-sized screen its head
// leaves the app list no height, so the list composes no rows.
@Config(qualifiers = "w1080dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class PersonalJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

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
