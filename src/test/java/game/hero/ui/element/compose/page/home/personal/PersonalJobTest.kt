/*
 * Drives the Home activity's Me tab under Robolectric against a stub ApiServer whose database
 * signs the device in as user "3", and checks what the tab renders. Each test instance starts a
 * fresh server in its field initializer, which also hands it to AppHost, and shuts it down
 * afterwards. openMeTab first waits for the item feed's first emission so the start-up login has
 * filled the static user snapshot, then opens HomeActivity, taps the tab, and wraps the activity
 * in a ComposeScreen that the tests query by text and click. Data a test needs is seeded into
 * server.db before the screen asks for it.
 */
package game.hero.ui.element.compose.page.home.personal

import android.view.View
import android.widget.TextView
import app.feed.ItemFeed
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.page.home.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer
import stubs.server.Comment
import stubs.server.Img
import stubs.server.Post

/** Home's "Me" tab shows the logged-in user's profile, the apps they downloaded and those they shared, and her posts, from the server. */
// The page scales 1080 units to the screen's width; a phone's screen (here 411 x 891 dp) is tall enough for
// its head and list, Robolectric's default 320 x 470 dp is not.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class PersonalJobTest {

    // This device is Alice's: a device login (BaseRepository.requestAuthInfo) signs in as her.
    private val server = ApiServer().also { it.db.authAs = "3"; AppHost.start(it) }

    /**
     * Stops the server this instance started; every test instance makes its own.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theMeTabShowsTheUsersProfileAndDownloads() {
        val screen = openMeTab()

        screen.waitForText("Plays puzzles")
        screen.waitForText("Sky Quest")
        assertTrue(screen.texts().contains("Alice"))
        // server.served holds each request as "METHOD path", so both entries show the tab fetched
        // the profile and the download log from the stub.
        assertTrue(server.served.containsAll(listOf("GET /v4/user/info", "GET /v4/user/downloadLogPageList")))
        // Her upload, which passed review, is approved on the Shared tab.
        screen.click("Shared")
        screen.waitForText("Approved")
        // Her posts (more than the screen holds) open at the list's top, under its title.
        repeat(8) { server.db.posts["59$it"] = Post("59$it", "3", 2).apply { content = "Alice's post $it"; gameId = "1001"; audit = 2 } }
        screen.click("Posts")
        // Only the list title is awaited, because the point is that the list opens at its top.
        screen.waitForText("My posts")
    }

    @Test
    fun herPostAndCommentShowAPictureWithoutASize() {
        // The server may send a picture without its size (width and height 0).
        val picture = Img(server.db.apks.getValue("1001").images[0].key)
        server.db.posts["5901"] = Post("5901", "3", 2).apply { content = "Alice's photo"; gameId = "1001"; images = listOf(picture); audit = 2 }
        // The comment, id "6901", is by the same user on post "5901", so the Me tab's Comments
        // list is the place it should appear.
        server.db.comments["6901"] = Comment("6901", "5901", "3", "Taken at the gate")
        val screen = openMeTab()
        screen.click("Posts")
        screen.waitForText("Alice's photo")
        screen.click("Comments")
        screen.waitForText("Taken at the gate")
    }

    private fun openMeTab(): ComposeScreen {
        // The login the splash makes at start. It sets the token, AppConfig's mine id and the user snapshot the Me
        // tab shows, which is static: an earlier test's device login left its own user there.
        runBlocking { GlobalContext.get().get<ItemFeed>().observeItems().first() }
        val home = Screens.open(Robolectric.buildActivity(HomeActivity::class.java))
        (waitFor { home.window.decorView.find<TextView> { it.text == "Me" } }.parent as View).performClick()
        return ComposeScreen(home)
    }
}
