package game.hero.ui.element.traditional.page.dialog.share

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.nav.IxreRixNavigator
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J27, share: the apk detail's share count fetches the apk's short link from the server and opens
 * the share dialog; its "Copy link" puts the link the server made on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
class ApkShareJobTest {

    @Test
    fun sharingAnApkCopiesTheServersShortLink() {
        val server = AppHost.start()
        try {
            val apk = server.db.apks["1001"]!!
            apk.shares = 7
            IxreRixNavigator.openDetail("1001")
            val page = Screens.startedActivity<OfficialIxreRixActivity>()
            val screen = ComposeScreen(page)
            screen.waitForText(apk.name)
            screen.click("Share 7")

            var copy: View = Screens.waitFor({ server.served }) {
                Screens.runFor(java.time.Duration.ofMillis(20))
                // The buttons are a horizontal list one button wide: the user swipes to the second, Copy link.
                page.window.decorView.find<androidx.recyclerview.widget.RecyclerView>()?.scrollToPosition(1)
                page.window.decorView.find<TextView> { it.isShown && it.text.toString() == "Copy link" } }
            while (!copy.hasOnClickListeners()) copy = copy.parent as View
            copy.performClick()
            val link = "${server.url}/s/${server.db.shortUrls.keys.single()}"
            assertEquals(1 to "1001", server.db.shortUrls.values.single())
            val clipboard = page.getSystemService(ClipboardManager::class.java)
            assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
            // The closed menu's list lets go of its buttons two seconds later (the buttons drop their clicks).
            Screens.runFor(java.time.Duration.ofSeconds(3))
        } finally {
            server.shutdown()
        }
    }
}
