/*
 * Tests the user search page by starting its activity directly, typing into the common search
 * input and pressing confirm. Result rows are matched by their nick text. The server's served log
 * counts the search requests, which shows that a blank query sends none.
 */
package game.hero.ui.element.traditional.page.find.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A search on the user search page lists the stored users that match; an empty one sends nothing. */
@RunWith(RobolectricTestRunner::class)
class SearchUserJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aQueryFindsStoredUsers() {
        val page = search(open(), "bo")

        // Waits for the row whose nick matches the query. Its id line must read "ID: 4".
        val bob = waitFor({ server.served }) { page.view?.find<RvItemSearchUserResult> { it.findViewById<TextView>(R.id.tvRvItemSearchUserNick).text == "Bob" } }
        assertEquals("ID: 4", bob.findViewById<TextView>(R.id.tvRvItemSearchUserId).text.toString())
        // Users whose nick does not contain the query must not be listed.
        assertNull(page.view?.find<RvItemSearchUserResult> { it.findViewById<TextView>(R.id.tvRvItemSearchUserNick).text == "Admin" })
        // One search makes exactly one request.
        assertEquals(1, server.served.count { it == "GET /v4/user/searchPageList" })
    }

    @Test
    fun anEmptyQuerySendsNoSearchAndEmptiesTheList() {
        val page = search(open(), "bo")
        waitFor({ server.served }) { page.view?.find<RvItemSearchUserResult>() }
        // SearchUserVM.fetchPage asks for nothing when the words are blank; the list is reset.
        search(page, "")
        // takeIf turns false into null, so the wait goes on until no result row is left.
        waitFor({ "still listed" }) { (page.view?.find<RvItemSearchUserResult>() == null).takeIf { it } }
        // The next search is the second request: none went out for the blank one.
        search(page, "adm")
        waitFor({ server.served }) { page.view?.find<RvItemSearchUserResult> { it.findViewById<TextView>(R.id.tvRvItemSearchUserNick).text == "Admin" } }
        // Three searches made only two requests, because the blank one sent none.
        assertEquals(2, server.served.count { it == "GET /v4/user/searchPageList" })
    }

    // Nothing in the program opens this page (no navigator, page or layout names it; its companion is empty):
    // it is started as the manifest registers it.
    private fun open(): SearchUserFrag {
        // The fragment may not be attached yet when the activity returns, so it is polled for.
        val activity = Screens.open(Robolectric.buildActivity(SearchUserActivity::class.java))
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SearchUserFrag>().firstOrNull() }
    }

    private fun search(page: SearchUserFrag, words: String) = page.also {
        // Both views come by id from the common search bar, so search works for any page that uses
        // that bar.
        it.requireView().findViewById<EditText>(R.id.etCommonSearchInput).setText(words)
        it.requireView().findViewById<View>(R.id.btnCommonSearchConfirm).performClick()
    }
}
