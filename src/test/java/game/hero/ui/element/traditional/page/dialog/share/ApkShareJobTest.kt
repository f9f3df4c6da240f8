/*
 * Checks the share menu of an apk's Compose detail page, with user 3 signed in as a manager. entry
 * finds a shown text in the window and climbs to its clickable ancestor. openMenu opens the detail
 * and taps the share count, so every call makes another share. The single test checks that all
 * four entries show whole and that Copy link stores one short link for the apk and copies its URL.
 * It also checks that Report and Settings each start their own page.
 */
package game.hero.ui.element.traditional.page.dialog.share

import android.content.ClipboardManager
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.nav.IxreRixNavigator
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.page.manage.apk.SolveRioActivity
import game.hero.ui.element.traditional.page.report.ReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import stubs.server.Apk

/**
 * Share: the apk detail's share count fetches the apk's short link from the server and opens
 * the share dialog; its "Copy link" puts the link the server made on the clipboard. All the menu's
 * entries show at once, so a manager reaches the report and the listing's settings from it.
 */
@RunWith(RobolectricTestRunner::class)
class ApkShareJobTest {

    /** The clickable entry of the open share menu that shows [text], once the menu shows. */
    private fun entry(page: OfficialIxreRixActivity, text: String): View {
        // Each poll first runs 20 ms of looper time, so the dialog's layout and animation can
        // advance before the text is sought.
        var entry: View = Screens.waitFor({ "no '$text' in the menu" }) {
            Screens.runFor(java.time.Duration.ofMillis(20))
            page.window.decorView.find<TextView> { it.isShown && it.text.toString() == text } }
        // The matched text may sit inside a clickable container, so parents are climbed until one
        // holds a click listener.
        while (!entry.hasOnClickListeners()) entry = entry.parent as View
        return entry
    }

    /** Opens [apk]'s detail and taps its share count (each share counts one more), which opens the share menu. */
    private fun openMenu(apk: Apk): OfficialIxreRixActivity {
        IxreRixNavigator.openDetail(apk.id)
        val page = Screens.startedActivity<OfficialIxreRixActivity>()
        val screen = ComposeScreen(page)
        screen.waitForText(apk.name)
        // The share button's text carries the current share count, so it is built from apk.shares.
        screen.click("Share ${apk.shares}")
        return page
    }

    @Test
    fun sharingAnApkCopiesTheServersShortLink() {
        // A manager (is_action_apk) also gets the listing's Settings in the menu.
        val server = ApiServer().apply { db.authAs = "3"; db.users["3"]!!.role = 1 }
        AppHost.start(server)
        // The class has no After hook, so the server is shut down in finally.
        try {
            val apk = server.db.apks["1001"]!!
            // With shares set to 7, the button reads "Share 7".
            apk.shares = 7
            val page = openMenu(apk)
            // Every entry lies whole within the dialog as it opens: none waits behind a swipe.
            entry(page, "Share")
            // A second of looper time lets the dialog finish opening before any bounds are
            // measured.
            Screens.runFor(java.time.Duration.ofSeconds(1))
            for (text in listOf("Share", "Copy link", "Report", "Settings")) {
                val view = entry(page, text)
                val seen = Rect()
                // getGlobalVisibleRect returns false when nothing of the view shows, and a clipped
                // entry yields a rect smaller than the view itself.
                assertTrue("'$text' shows whole in the menu", view.getGlobalVisibleRect(seen) &&
                    seen.width() == view.width && seen.height() == view.height)
            }
            entry(page, "Copy link").performClick()
            // Exactly one short link must exist, and its key forms the copied URL.
            val link = "${server.url}/s/${server.db.shortUrls.keys.single()}"
            // The stored value pairs 1 with the shared apk's id.
            assertEquals(1 to "1001", server.db.shortUrls.values.single())
            val clipboard = page.getSystemService(ClipboardManager::class.java)
            assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
            // Report and Settings open their pages.
            for ((text, type) in listOf("Report" to ReportActivity::class.java, "Settings" to SolveRioActivity::class.java)) {
                // Each of the two entries is tapped on a newly opened detail and menu.
                entry(openMenu(apk), text).performClick()
                val started = Screens.waitFor({ "tapping $text opened no page" }) {
                    Screens.runFor(java.time.Duration.ofMillis(20))
                    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                // The started intent must name the expected page's class.
                assertEquals(type.name, started.component!!.className)
            }
            // The closed menu's list lets go of its buttons two seconds later (the buttons drop their clicks).
            Screens.runFor(java.time.Duration.ofSeconds(3))
        } finally {
            server.shutdown()
        }
    }
}
