package game.hero.ui.element.traditional.page.home

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens.find
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.weight.CoverVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import game.hero.test.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** Where the launcher lands: home opens on the recommend feed, which lists the apks the server recommends. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun homeShowsTheServersRecommendedApks() {
        CacheMemoryStaticUtils.put("token", "token-user")
        val screen = ComposeScreen(Screens.open(Robolectric.buildActivity(HomeActivity::class.java)))

        screen.waitForText("Sky Quest")
        screen.waitForText("Block Puzzle")
        assertFalse(screen.texts().any { it.contains("Note Tool") })
        assertTrue(server.served.contains("POST /v4/game/getRecommendV1"))
    }

    @Test
    fun aVideoCardsPlayerIsReleasedWhenThePageLeavesAndPlaysAgainWhenItComesBack() {
        CacheMemoryStaticUtils.put("token", "token-user")
        // A post about Sky Quest, the first card, carries a video, so the card plays it.
        val cover = server.db.apks.getValue("1001").images[0].key
        server.db.posts.getValue("5001").videos = listOf(mapOf("cover" to mapOf("object_key" to cover, "width" to 180, "height" to 320),
            "video" to mapOf("object_key" to "/video/skyquest.mp4", "from" to 3)))
        val activity = Screens.open(Robolectric.buildActivity(HomeActivity::class.java))
        val screen = ComposeScreen(activity)
        fun playing() = activity.window.decorView.find<CoverVideoView> { it.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING }
        var first: CoverVideoView? = null
        screen.waitFor("a playing video") { playing()?.also { first = it } != null }

        // Coming soon takes the feed out of view: its player stops; back on For you, the card plays again. The pager
        // scrolls to a tab with an animation, on frames of the main looper's clock.
        screen.click(activity.getString(R.string.string_index_tab_reserve))
        screen.waitFor("the feed gone") { Screens.runFor(Duration.ofMillis(16)); activity.window.decorView.find<CoverVideoView>() == null }
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL, first!!.currentState)
        screen.click(activity.getString(R.string.string_index_tab_recommend))
        screen.waitFor("the video playing again") { Screens.runFor(Duration.ofMillis(16)); playing() != null }
    }
}
