/*
 * Opens another user's WelteTec profile through its navigator under Robolectric, against a stub
 * server started by AppHost, with a cached token so requests go out as the logged-in user. The
 * test follows user "2" from that profile, checks that the follow lands in server.db, then opens
 * the Followers list and looks for the follower's row in it.
 */
package game.hero.ui.element.compose.page.others

import android.widget.TextView
import app.nav.WelteTecNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.personal.list.user.BeldaNixFragment
import game.hero.ui.element.traditional.page.personal.list.user.RvItemBeldaNixUser
import game.hero.ui.element.traditional.page.personal.list.user.follower.PersonalFollowerUserListFrag
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another user's profile shows that user from the server; following them is stored there and lists the follower on their side. */
@RunWith(RobolectricTestRunner::class)
class WelteTecJobTest {

    /**
     * The token sits in a static memory cache, so each test instance sets it again right after its
     * server starts.
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun followingAnotherUserFromTheirProfile() {
        WelteTecNavigator.open("2")
        val screen = ComposeScreen(Screens.startedActivity<WelteTecActivity>())
        screen.waitForText("Keeps the square tidy")
        assertTrue(screen.texts().contains("Moderator"))

        screen.click("Follow")
        // Polls the stub's database until user "3" records a follow of "2"; the UI change is
        // checked only after that.
        waitFor({ server.served }) { server.db.users.getValue("3").follows["2"] }
        screen.waitFor("the button to show Following") { "Follow" !in screen.texts() }

        // The other side of the follow: the user's followers list, opened from their profile, shows Alice.
        screen.click("Followers")
        // Tapping Followers starts a BeldaNixFragment whose follower list is a child fragment, so
        // the search goes through its childFragmentManager until a row's nick reads the follower's
        // name.
        val followers = Screens.started<BeldaNixFragment>()
        waitFor({ server.served }) {
            followers.childFragmentManager.fragments.filterIsInstance<PersonalFollowerUserListFrag>().firstOrNull()?.view
                ?.find<RvItemBeldaNixUser> { it.findViewById<TextView>(R.id.tvRvItemBeldaNixNick).text == "Alice" }
        }
    }
}
