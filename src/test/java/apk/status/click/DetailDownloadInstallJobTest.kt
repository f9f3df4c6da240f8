/*
 * Robolectric tests that drive the detail page's status button against a local ApiServer, started
 * by AppHost.start and shut down in finally. Each test opens apk 1001 through openAndTapDownload
 * and reaches the download-times dialog through timesContinue, which waits until the server has
 * served a request. Service starts are read from the shadow application. Where a download should
 * run, the test builds and starts the service itself with Robolectric, so no download progresses
 * until a test does that. Results are checked on screen text, on the installer's arguments and
 * intent, and on the clipboard.
 */
package apk.status.click

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import app.nav.IxreRixNavigator
import game.hero.lib.download.fetch.DownloadService
import game.hero.lib.installer.InstallFragment
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.io.File

/**
 * Download and install from the apk detail's status button: Download asks the server for the
 * download type (the download-times dialog), then for the file; the Fetch service downloads it,
 * the button turns to Install, Install opens the installer with the downloaded file, and its Continue
 * hands the file to the package installer. A download the server refuses (no download times left:
 * its 4000 answer) shows the server's message instead. A click on a download in progress pauses it,
 * the next one goes on with it.
 */
@RunWith(RobolectricTestRunner::class)
class DetailDownloadInstallJobTest {

    /** Opens apk 1001's detail page and taps its status button's Download. */
    private fun openAndTapDownload(): Pair<OfficialIxreRixActivity, ComposeScreen> {
        IxreRixNavigator.openDetail("1001")
        val page = Screens.startedActivity<OfficialIxreRixActivity>()
        val screen = ComposeScreen(page)
        // The click needs the label on screen, so the test waits for it first.
        screen.waitForText("Download")
        screen.click("Download")
        return page to screen
    }

    /** The download-times dialog's Continue, once the server's answer has shown it. */
    private fun timesContinue(server: ApiServer, page: OfficialIxreRixActivity): View =
        Screens.waitFor({ server.served }) { page.window.decorView.find<View> { it.id == R.id.btnDialogDownTimesContinue && it.isShown } }

    @Test
    fun theStatusButtonDownloadsTheApkAndOpensItsInstall() {
        // Downloads go to the app's external files folder (unmounted, it would be the host's /download).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        // The installer copies obb files next to the app's own obb folder, on the shared storage volume.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        // Each test starts its own server and shuts it down in finally, so a failed assertion does
        // not leave it running.
        val server = AppHost.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // Grants the package-install check before the flow reaches the installer step.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            val (page, screen) = openAndTapDownload()

            timesContinue(server, page).performClick()
            val start = Screens.waitFor({ server.served }) { shadowOf(app).nextStartedService }
            // Robolectric does not run started services by itself, so the test builds the service
            // from the captured intent and calls onStartCommand with flags 0 and start id 1.
            Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
            screen.waitForText("Install")
            screen.click("Install")

            // The installer screen is the InstallFragment that the Install click started.
            val install = Screens.started<InstallFragment>()
            // The fileList argument holds paths, and each one becomes a File.
            val files = install.requireArguments().getStringArray("fileList")!!.map(::File)
            // The expected bytes are what the server holds under the key of apk 1001's version.
            val bytes = server.db.files[server.db.apks["1001"]!!.ver!!.key]!!
            // Waits until the only file handed to the installer holds exactly the served bytes.
            Screens.waitFor({ "files ${files.map { it.path to it.length() }}, served ${bytes.size} bytes" }) { files.single().takeIf { it.readBytes().contentEquals(bytes) } }
            val content = install.requireView().findViewById<TextView>(game.hero.lib.installer.R.id.tvInstallDialogContent)
            // The size line uses whole kilobytes from integer division, so 5000 bytes show as 4kb.
            Screens.waitFor({ content.text }) { content.text.toString().takeIf { it.contains("Size: ${bytes.size / 1024}kb") } }

            // Continue hands the file to the package installer (utilcode's file provider gives its uri).
            install.requireView().findViewById<View>(game.hero.lib.installer.R.id.btnInstallDialogButtonEnd).performClick()
            // The package installer is the next activity the app started after Continue.
            val installer = Screens.waitFor({ content.text }) { shadowOf(app).nextStartedActivity }
            // The intent must carry the apk MIME type and a content uri from the app's file
            // provider whose last segment is the downloaded file's name.
            assertEquals("application/vnd.android.package-archive", installer.type)
            assertEquals("${app.packageName}.utilcode.fileprovider", installer.data!!.authority)
            assertEquals(files.single().name, installer.data!!.lastPathSegment)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aDownloadTheServerRefusesShowsItsDialog() {
        val server = AppHost.start()
        try {
            val page = openAndTapDownload().first
            // The dialog is awaited before the daily count is emptied, so only the Continue
            // request sees zero.
            val next = timesContinue(server, page)
            // The day's downloads run out before Continue (spent elsewhere): the server answers 4000.
            server.db.dailyDownloads = 0
            next.performClick()

            // The refusal shows as a dialog that holds the server's message text.
            val message = Screens.waitFor({ server.served }) { page.window.decorView.find<TextView> { it.id == R.id.tvDialogServerErrorMsg && it.isShown } }
            assertEquals("no downloads left today", message.text.toString())
            // Its Share button copies the invitation link the server sent with the refusal.
            page.window.decorView.find<View> { it.id == R.id.btnDialogServerErrorRight }!!.performClick()
            val clipboard = page.getSystemService(ClipboardManager::class.java)
            Screens.waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.takeIf { it.contains("/invite/") } }
            // No download service was started, so the refused download never began.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aDownloadPausesOnAClickAndGoesOnWithTheNext() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val server = AppHost.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val (page, screen) = openAndTapDownload()
            timesContinue(server, page).performClick()
            // The service start is only awaited here and is never run, so the progress stays at
            // 0%.
            Screens.waitFor({ server.served }) { shadowOf(app).nextStartedService }
            // The download has not begun (its service is not run): the button shows its progress, and a click pauses it.
            screen.waitForText("0%")
            // The click targets the label the button shows, so it lands on the status button.
            screen.click("0%")
            screen.waitForText("Paused")
            // A click on the paused download starts it again.
            screen.click("Paused")
            // Resuming starts the download service again. This time the test runs it, and the
            // button reaches Install.
            val start = Screens.waitFor { shadowOf(app).nextStartedService }
            Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
            screen.waitForText("Install")
        } finally {
            server.shutdown()
        }
    }
}
