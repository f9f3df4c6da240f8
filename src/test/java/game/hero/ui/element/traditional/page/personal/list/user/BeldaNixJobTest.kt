/*
 * Tests the user-list pager of followed, follower and new-user tabs against an AppHost server. The
 * field initializer sets a token and current user id 3 before each test. The row helper waits
 * until the tab fragment of a given type shows a row with a nickname. Assertions read that row's
 * button, time label and the header in the same list, or user state in server.db.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.device.AppConfig
import app.nav.BeldaNixNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.personal.list.user.followed.PersonalFollowedUserListFrag
import game.hero.ui.element.traditional.page.personal.list.user.follower.PersonalFollowerUserListFrag
import game.hero.ui.element.traditional.page.personal.list.user.new_.PersonalNewUserListFrag
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow lists show whom the user follows and who follows them; unfollowing from the list is stored. */
@RunWith(RobolectricTestRunner::class)
class BeldaNixJobTest {

    /**
     * The lists opened below belong to user 3, the same id set here as the current user.
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user"); AppConfig.setMineId("3") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun followListsComeFromTheServerAndUnfollowingIsStored() {
        // The second argument picks the starting tab: 0 here, and 2 for the new-user list below.
        BeldaNixNavigator.openUserList("3", 0)
        val page = Screens.started<BeldaNixFragment>()

        val admin = row<PersonalFollowedUserListFrag>(page, "Admin")
        assertEquals("Following", admin.findViewById<TextView>(R.id.btnRvItemBeldaNix).text.toString())
        // Tapping the Following button unfollows. The wait passes once user 1 is gone from user
        // 3's follows in the server db.
        admin.findViewById<View>(R.id.btnRvItemBeldaNix).performClick()
        waitFor({ server.served }) { ("1" !in server.db.users.getValue("3").follows).takeIf { it } }

        // A list loads when its page comes to the front.
        page.viewBinding.vpBeldaNix.currentItem = 1
        // Setting the pager to item 1 brings the follower tab forward, which is when its list
        // loads.
        val bob = row<PersonalFollowerUserListFrag>(page, "Bob")
        assertEquals("Friends", bob.findViewById<TextView>(R.id.btnRvItemBeldaNix).text.toString())
        // The header is a sibling of the user row, so it is searched from the row's parent list.
        assertTrue((bob.parent as View).find<RvItemBeldaNixTop>()!!.findViewById<TextView>(R.id.tvRvItemBeldaNixCount).text.startsWith("Followers: "))
    }

    @Test
    fun newUserListHeadsWithTheCountAndRowsWithTheJoinTime() {
        // Making user 4 invited by user 3 gives the new-user list one entry, so the header reads
        // "New users: 1".
        server.db.users.getValue("4").inviter = "3"
        BeldaNixNavigator.openUserList("3", 2)
        val page = Screens.started<BeldaNixFragment>()

        val bob = row<PersonalNewUserListFrag>(page, "Bob")
        val top = (bob.parent as View).find<RvItemBeldaNixTop>()!!
        assertEquals("New users: 1", top.findViewById<TextView>(R.id.tvRvItemBeldaNixCount).text.toString())
        assertTrue(bob.findViewById<TextView>(R.id.tvRvItemBeldaNixTime).text.startsWith("Joined "))
    }

    /**
     * Child pages live in the pager fragment's childFragmentManager, so the helper looks for the
     * first fragment of type F. It returns its user row whose nick text equals nick, and waitFor
     * retries until that view exists.
     */
    private inline fun <reified F : Fragment> row(page: Fragment, nick: String): RvItemBeldaNixUser = waitFor({ server.served }) {
        page.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view
            ?.find<RvItemBeldaNixUser> { it.findViewById<TextView>(R.id.tvRvItemBeldaNixNick).text == nick }
    }
}
