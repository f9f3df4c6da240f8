/*
 * Runs the home page's download path against a local server. The navigator opens
 * BeltaLixWebActivity, and the test fires the WebView's download listener by hand. It then waits
 * until the server has logged the click and a service start has been recorded. Because Robolectric
 * records started services without running them, the test builds and starts DownloadService
 * itself, then polls until the activity is finishing and the file on disk has the served size.
 */
package game.hero.ui.element.traditional.page.web.apk_home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.nav.BeltaLixWebNavigator
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.lib.download.fetch.DownloadService
import game.hero.test.AppHost
import game.hero.test.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The download from an apk's own home page: the page opens the apk's home url, and an apk the
 * page hands to the WebView is reported to the server (gwUrl), downloaded into the app and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class ApkHomePageDownloadTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls what for up to 10 s, running 20 ms of main-looper work and sleeping 5 ms between
     * tries. On a timeout it returns without error, and the asserts that follow are the ones that
     * fail.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            Screens.runFor(java.time.Duration.ofMillis(20)); Thread.sleep(5)
        }
    }

    /**
     * Returns the view itself if it is a WebView, else the first WebView found depth first among
     * its children, else null.
     */
    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun apkOfferedByTheHomePageIsReportedAndDownloaded() {
        // External storage must read as mounted before the download starts, because the target
        // file lives under getExternalFilesDir.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val server = AppHost.start()
        try {
            val home = "${server.url}/home/skyquest.html"
            // The last argument is the home URL the page loads. The id 1001 and the package name
            // show up again in the reported click and in the download path.
            BeltaLixWebNavigator.open(ApkDloadInfo.Home("1001", null, "Sky Quest", "", "com.example.skyquest", 2, "1.1", home))
            val page = Screens.startedActivity<BeltaLixWebActivity>()
            val webView = webViewIn(page.window.decorView)!!
            assertEquals(home, shadowOf(webView).lastLoadedUrl)

            val apkUrl = "${server.url}/release/app-1.apk"
            // Plays the WebView handing over a link with the apk MIME type; the user agent and
            // content disposition are empty and the length is 0.
            shadowOf(webView).downloadListener.onDownloadStart(apkUrl, "", "", "application/vnd.android.package-archive", 0)
            // The report and the service start both happen asynchronously, so this waits for both
            // before either one is checked.
            until { server.db.urlClicks.isNotEmpty() && shadowOf(app).peekNextStartedService() != null }
            assertEquals(listOf("1001" to apkUrl), server.db.urlClicks)
            // Robolectric only records startService, so the service is created and given its start
            // command here to make the download actually run.
            Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
            val file = File(app.getExternalFilesDir(null), "download/1001/com.example.skyquest/app-1.apk")
            val bytes = server.db.files["/release/app-1.apk"]!!
            until { page.isFinishing && file.length() == bytes.size.toLong() }
            assertTrue(page.isFinishing)
            // On failure the message lists the requests served and the files present, which shows
            // where the download stopped.
            assertTrue("served ${server.served}; files ${app.getExternalFilesDir(null)!!.walk().toList()}", file.exists())
            assertTrue(file.readBytes().contentEquals(bytes))
        } finally {
            server.shutdown()
        }
    }
}
