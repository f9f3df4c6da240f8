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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J23: a search on the user search page lists the stored users that match. */
@RunWith(RobolectricTestRunner::class)
class SearchUserJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aQueryFindsStoredUsers() {
        // Nothing in the program opens this page (no navigator, page or layout names it; its companion is empty):
        // it is started as the manifest registers it.
        val activity = Robolectric.buildActivity(SearchUserActivity::class.java).setup().get()
        val page = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SearchUserFrag>().firstOrNull() }
        page.requireView().findViewById<EditText>(R.id.etCommonSearchInput).setText("bo")
        page.requireView().findViewById<View>(R.id.btnCommonSearchConfirm).performClick()

        val bob = waitFor({ server.served }) { page.view?.find<RvItemSearchUserResult> { it.findViewById<TextView>(R.id.tvRvItemSearchUserNick).text == "Bob" } }
        assertEquals("ID: 4", bob.findViewById<TextView>(R.id.tvRvItemSearchUserId).text.toString())
        assertNull(page.view?.find<RvItemSearchUserResult> { it.findViewById<TextView>(R.id.tvRvItemSearchUserNick).text == "Admin" })
        assertEquals(1, server.served.count { it == "GET /v4/user/searchPageList" })
    }
}
