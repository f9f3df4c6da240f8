/*
 * Starts HomeActivity under different server states and reads both views and Compose text. The
 * link test takes the started intent from the shadow application and opens it by hand, since
 * Robolectric only records activity starts. The invite test first proves that no popup shows for
 * an uninvited user, then changes the stored users and reopens home. The ranking test switches the
 * bottom tab, runs frames of looper time while it waits, and reads each row by its position
 * relative to the developer text.
 */
package game.hero.ui.element.traditional.page.home

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.dialog.update.UpdateInfoDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The home shell: a ?gameid= link opens that apk's detail, a device that came through an invite is offered the apk its inviter
 * shared, the tabs switch, no update is offered for the installed version; For you opens at its top; the Ranking tab
 * shows the server's rankings.
 */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aGameIdLinkOpensThatApksDetail() {
        // The gameid query names apk 1002, whose detail must show Block Puzzle.
        val link = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setData(Uri.parse("https://example.com/share?gameid=1002"))
        Screens.open(Robolectric.buildActivity(HomeActivity::class.java, link))

        // Skips any other started activity until the detail's intent comes up.
        val detail = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == OfficialIxreRixActivity::class.java.name } }
        ComposeScreen(Screens.open(Robolectric.buildActivity(OfficialIxreRixActivity::class.java, detail))).waitForText("Block Puzzle")
    }

    @Test
    fun theHomeFeedOpensAtItsFirstCard() {
        // Gives apk 1003 a recommend value, so the feed holds three cards.
        server.db.apks.getValue("1003").recommend = 1
        val screen = ComposeScreen(Screens.open(Robolectric.buildActivity(HomeActivity::class.java)))
        // For you (three cards, more than the screen holds) opens at its top: the first card, the most recommended apk, is in view.
        screen.waitForText("Sky Quest, the game")
    }

    @Test
    fun anInvitedDeviceIsOfferedTheApkItsInviterShared() {
        val app = RuntimeEnvironment.getApplication()
        Screens.open(Robolectric.buildActivity(HomeActivity::class.java))
        // The invite check must have been served before the lack of a popup means anything.
        waitFor({ server.served }) { "GET /v4/user/isInvite".takeIf { it in server.served } }
        // A further second of wall time must pass with no popup, so a late popup is not missed.
        val settled = System.currentTimeMillis() + 1000
        waitFor { (System.currentTimeMillis() > settled).takeIf { it } }
        assertNull(shadowOf(app).latestPopupWindow)

        // Alice's device came through Bob's invite, and Bob last shared Note Tool.
        server.db.users.getValue("3").inviter = "4"
        // User 3's inviter is now user 4, whose shared apk is 1003. The reopened home must offer
        // that apk by name.
        server.db.users.getValue("4").sharedApk = "1003"
        Screens.open(Robolectric.buildActivity(HomeActivity::class.java))
        waitFor { shadowOf(app).latestPopupWindow?.contentView?.find<TextView> { it.id == R.id.tvDialogApkShareFetchLabel && it.text == "Note Tool" } }
    }

    @Test
    fun theRankingTabShowsTheServersDownloadAndIncomeRankings() {
        // Note Tool is an app: the store's rankings list apps as well as games.
        listOf("1001", "1002", "1003").forEach { server.db.apks.getValue(it).area = "tw" }
        // All three apks share the same area, so each can appear in both rankings.
        val activity = Screens.open(Robolectric.buildActivity(HomeActivity::class.java))
        val ranking = activity.getString(R.string.string_home_bottom_rank)
        // The tab's label is a child view, and its parent holds the click.
        waitFor { activity.window.decorView.find<TextView> { it.text.toString() == ranking } }.let { (it.parent as View).performClick() }
        // The ranking tab is page 2 of the home pager.
        assertEquals(2, activity.window.decorView.find<ViewPager> { it.id == R.id.vpHome }!!.currentItem)

        val screen = ComposeScreen(activity)
        // Just after the tab switch, no developer text is shown yet.
        assertFalse(screen.texts().any { it.contains("Studio") })
        // The rank pager scrolls to a tab with an animation, which runs on frames of the main looper's clock. A row reads
        // place, name, version, developer.
        fun ranks(vararg rows: String) = screen.waitFor("the ranking ${rows.toList()}") {
            Screens.runFor(Duration.ofMillis(16))
            val texts = screen.texts()
            // A row is found by a text ending in "Studio", and the text three places before it is
            // the row's place. So place 1, name, version and "Sky Quest Studio" give "1 Sky Quest
            // Studio". The list is sorted, so the on-screen order does not matter.
            texts.indices.filter { texts[it].endsWith("Studio") }.map { "${texts[it - 3]} ${texts[it]}" }.sorted() == rows.toList()
        }
        screen.click(activity.getString(R.string.string_home_rank_tab2))
        // The two tabs order the same three apks differently, so each check proves that its own
        // tab's data loaded.
        ranks("1 Sky Quest Studio", "2 Block Puzzle Studio", "3 Note Tool Studio")
        screen.click(activity.getString(R.string.string_home_rank_tab3))
        ranks("1 Block Puzzle Studio", "2 Sky Quest Studio", "3 Note Tool Studio")
        assertTrue(server.served.contains("GET /v4/store/rank"))
        // The server's newest release is the installed version: no update is offered.
        assertTrue(server.served.contains("GET /v4/public/lastVersion"))
        // No UpdateInfoDialog view is present anywhere in the window.
        assertNull(activity.window.decorView.find<UpdateInfoDialog>())
    }
}
