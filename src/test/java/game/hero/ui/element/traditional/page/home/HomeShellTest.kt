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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J2 (the home shell: a ?gameid= link opens that apk's detail, the tabs switch) and J5 (the Ranking tab shows the server's rankings). */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aGameIdLinkOpensThatApksDetail() {
        val link = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).setData(Uri.parse("https://example.com/share?gameid=1002"))
        Robolectric.buildActivity(HomeActivity::class.java, link).setup()

        val detail = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == OfficialIxreRixActivity::class.java.name } }
        ComposeScreen(Robolectric.buildActivity(OfficialIxreRixActivity::class.java, detail).setup().get()).waitForText("Block Puzzle")
    }

    @Test
    fun theRankingTabShowsTheServersDownloadRanking() {
        server.db.apks.getValue("1001").area = "tw"
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val ranking = activity.getString(R.string.string_home_bottom_rank)
        waitFor { activity.window.decorView.find<TextView> { it.text.toString() == ranking } }.let { (it.parent as View).performClick() }
        assertEquals(2, activity.window.decorView.find<ViewPager> { it.id == R.id.vpHome }!!.currentItem)

        val screen = ComposeScreen(activity)
        assertFalse(screen.texts().any { it.contains("Studio") })
        screen.click(activity.getString(R.string.string_home_rank_tab3))
        // The rank pager scrolls to the tab with an animation, which runs on frames of the main looper's clock.
        screen.waitFor("the download ranking") {
            Screens.runFor(Duration.ofMillis(16))
            "Sky Quest Studio" in screen.texts()
        }
        assertTrue(server.served.contains("GET /v4/store/rank"))
    }
}
