package apk.status.click

import android.view.View
import android.widget.TextView
import app.nav.IxreRixNavigator
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.lib.download.fetch.DownloadService
import game.hero.lib.installer.InstallFragment
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity
import game.hero.ui.element.traditional.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J8, download and install from the apk detail's status button: Download asks the server for the
 * download type (the download-times dialog), then for the file; the Fetch service downloads it,
 * the button turns to Install, and Install opens the installer with the downloaded file.
 */
@RunWith(RobolectricTestRunner::class)
class DetailDownloadInstallJobTest {

    @Test
    fun theStatusButtonDownloadsTheApkAndOpensItsInstall() {
        CacheMemoryStaticUtils.remove("token")
        // Downloads go to the app's external files folder (unmounted, it would be the host's /download).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val server = AppHost.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            IxreRixNavigator.openDetail("1001")
            val page = Screens.startedActivity<OfficialIxreRixActivity>()
            val screen = ComposeScreen(page)
            screen.waitForText("Download")
            screen.click("Download")

            Screens.waitFor({ server.served }) { page.window.decorView.find<View> { it.id == R.id.btnDialogDownTimesContinue && it.isShown } }.performClick()
            val start = Screens.waitFor({ server.served }) { shadowOf(app).nextStartedService }
            Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
            screen.waitForText("Install")
            screen.click("Install")

            val install = Screens.started<InstallFragment>()
            val files = install.requireArguments().getStringArray("fileList")!!.map(::File)
            val bytes = server.db.files[server.db.apks["1001"]!!.ver!!.key]!!
            Screens.waitFor({ "files ${files.map { it.path to it.length() }}, served ${bytes.size} bytes" }) { files.single().takeIf { it.readBytes().contentEquals(bytes) } }
            val content = install.requireView().findViewById<TextView>(game.hero.lib.installer.R.id.tvInstallDialogContent)
            Screens.waitFor({ content.text }) { content.text.toString().takeIf { it.contains("Size: ${bytes.size / 1024}kb") } }
        } finally {
            server.shutdown()
        }
    }
}
