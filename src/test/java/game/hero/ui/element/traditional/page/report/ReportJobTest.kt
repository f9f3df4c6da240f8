/*
 * Files a report on album "7002" from the report page and checks what the server stored. The test
 * first loads the boot data with the report reasons, opens the page through the navigator, picks a
 * reason and submits. It then reads the stored report back from the server's data.
 */
package game.hero.ui.element.traditional.page.report

import android.widget.TextView
import app.nav.ReportNavigator
import app.repository2.DownloadRepository
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.entity.report.ReportArgs
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A report written on the report page is stored by the server. */
@RunWith(RobolectricTestRunner::class)
class ReportJobTest {

    /**
     * Only the token is set here, yet the stored report's uid is checked as "3".
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aReportOnAnAlbumIsStored() {
        // The boot data (with the report reasons) is what the splash loads at start.
        runBlocking { GlobalContext.get().get<DownloadRepository>().observeRefresh().first() }
        ReportNavigator.open(ReportArgs.Album("7002"))
        val page = Screens.started<ReportFragment>()
        // Clicks the reason row whose text is "Spam".
        waitFor { page.view?.find<RvItemReportReason> { it.find<TextView> { t -> t.text == "Spam" } != null } }.performClick()
        // The picked reason is marked: its status view shows, with a background to see.
        val picked = waitFor { page.view?.find<RvItemReportReason> { it.find<TextView> { t -> t.text == "Spam" } != null && it.viewBinding.ivRvItemReportApkReasonStatus.isShown } }
        assertNotNull(picked.viewBinding.ivRvItemReportApkReasonStatus.background)
        // Submit is clicked only once enabled, after the reason is picked.
        waitFor { page.viewBinding.btnReportApkSubmit.takeIf { it.isEnabled } }.performClick()

        // Finds the report by its origin id among all stored reports, waiting until it exists.
        val report = waitFor({ server.served }) { server.db.reports.values.firstOrNull { it.originId == "7002" } }
        // The album report is stored with originType 4 and the picked reasons as its content.
        assertEquals(4, report.originType)
        assertEquals("3", report.uid)
        assertEquals(listOf("Spam"), report.content)
    }
}
