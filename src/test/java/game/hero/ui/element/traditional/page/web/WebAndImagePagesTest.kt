/*
 * Opens two screens through their navigators and checks what each one shows. For the web activity
 * it checks the title bar text and the URL its WebView last loaded; for the image watcher it
 * checks the pager's size and start page. Screens.runDue lets queued main-thread work finish
 * before any view is read.
 */
package game.hero.ui.element.traditional.page.web

import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.view.ViewGroup
import app.nav.ImageWatcherNavigator
import app.nav.NormalWebNavigator
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.watcher.image.ImageWatcherActivity
import game.hero.ui.element.traditional.page.web.normal.NormalWebActivity
import org.junit.Assert.assertEquals
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The plain web page and the image watcher open from their navigators and show what they were given. */
@RunWith(RobolectricTestRunner::class)
class WebAndImagePagesTest {

    /**
     * Searches depth first: it returns the view itself if that is a WebView, else the first match
     * among its children in order, else null.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun webPageLoadsItsUrlAndImageWatcherPagesItsImages() {
        // The URL is only compared, never fetched, because Robolectric's WebView shadow records
        // the loadUrl argument in lastLoadedUrl.
        NormalWebNavigator.openUrl("Help", "http://127.0.0.1:9/help.html")
        val web = Screens.startedActivity<NormalWebActivity>()
        Screens.runDue()
        assertEquals("Help", web.findViewById<TextView>(R.id.tvCommonTopBarTitle).text.toString())
        val webView = webViewIn(web.findViewById(R.id.containerWeb))!!
        assertEquals("http://127.0.0.1:9/help.html", shadowOf(webView).lastLoadedUrl)

        // The two images share a host and a size and differ only in path; the index 1 passed next
        // asks for the second image to be shown first.
        val images = listOf("/a.png", "/b.png").map { OssImageInfo("http://127.0.0.1:9", it, 100, 100, OssSource.Aws) }
        ImageWatcherNavigator.openImages(1, images, ImageLoadLevel.Level3)
        val watcher = Screens.startedActivity<ImageWatcherActivity>()
        Screens.runDue()
        val pager = watcher.findViewById<ViewPager2>(R.id.vp2ImageWatcher)
        assertEquals(2, pager.adapter!!.itemCount)
        // The pager starts at the index the navigator was given, not at 0.
        assertEquals(1, pager.currentItem)
    }
}
