/*
 * Each test starts the stub server as token-user and opens a page through IxreRixNavigator. It
 * waits on Compose text or on server.db, because the page's requests finish off the main thread.
 * The like check also takes the page's OfficialIxreRixVM out of the activity's ViewModelStore.
 * That lets it wait until the toggle request has finished, not only until the server's record has
 * changed.
 */
package game.hero.ui.element.compose.page.detail.apk.official

import android.app.Activity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.nav.IxreRixNavigator
import com.airbnb.mvrx.MavericksViewModelWrapper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.ComposeScreen
import game.hero.test.Screens
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.apk.about.ApkAboutFragment
import game.hero.ui.element.traditional.page.watcher.image.ImageWatcherActivity
import game.hero.ui.element.traditional.page.web.normal.NormalWebActivity
import ixrerix.OfficialIxreRixVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The apk detail: IxreRixNavigator.openDetail opens the official detail page, which shows the
 * apk the server holds (name, description, tags); a screenshot opens the image watcher, the
 * description the about page; its like count unlikes and likes the apk on the server; a coming-soon
 * game's button reserves it; the site entries open the patch list and the web page.
 */
@RunWith(RobolectricTestRunner::class)
class OfficialApkDetailTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Opens the detail for apkId and wraps the activity that Screens reports as started.
     */
    private fun open(apkId: String): ComposeScreen {
        IxreRixNavigator.openDetail(apkId)
        return ComposeScreen(Screens.startedActivity<OfficialIxreRixActivity>())
    }

    @Test
    fun detailShowsTheServersApkAndALikeIsStored() {
        val apk = server.db.apks["1001"]!!
        // The description is changed on the server's record before the page opens, so the page can
        // only show it by loading it.
        apk.desc = "Fly through ${apk.name}'s sky."
        IxreRixNavigator.openDetail("1001")
        val activity = Screens.startedActivity<OfficialIxreRixActivity>()
        val screen = ComposeScreen(activity)
        screen.waitForText(apk.desc)
        screen.waitForText("RPG")

        // Alice liked it before: a tap unlikes it, the next likes it again. A tap while the last one's request runs is
        // dropped (loadData), so the next tap waits for the unlike's answer.
        val vm = activity.viewModelStore.keys().map { activity.viewModelStore[it] }
            .filterIsInstance<MavericksViewModelWrapper<*, *>>().map { it.viewModel }.filterIsInstance<OfficialIxreRixVM>().single()
        // The store must hold exactly one OfficialIxreRixVM, or single throws. The like label
        // carries the count, so it reads 1 likes before the tap and 0 likes after.
        screen.click("1 likes")
        // The wait needs toggleCollectAsync to be Success as well as the server change. Otherwise
        // the next tap could land while the unlike is still running, and it would be dropped.
        screen.waitFor("the unlike on the server") { "3" !in apk.likes && withState(vm) { it.toggleCollectAsync } is Success }
        screen.click("0 likes")
        screen.waitFor("the like on the server") { "3" in apk.likes }

        // The label ending in 2 marks the second screenshot, so the watcher must open at index 1.
        screen.click("${apk.name} 2")
        val watcher = Screens.startedActivity<ImageWatcherActivity>()
        assertEquals(1, watcher.findViewById<ViewPager2>(R.id.vp2ImageWatcher).currentItem)

        screen.click(apk.desc)
        val about = Screens.started<ApkAboutFragment>()
        // The wait ends only when the about fragment's description view shows the same text as the
        // server's record.
        Screens.waitFor({ server.served }) { about.viewBinding.tvApkAboutDesc.text.toString().takeIf { it == apk.desc } }
    }

    @Test
    fun aComingSoonGameIsReserved() {
        // token-bob acts as user 4, so the reservation is looked up under that id in subs.
        CacheMemoryStaticUtils.put("token", "token-bob")
        val screen = open("1004")
        screen.waitForText("Reserve")
        screen.click("Reserve")
        screen.waitFor("the reservation on the server") { "4" in server.db.apks["1004"]!!.subs }
        screen.waitForText("Reserved")
    }

    @Test
    fun theSiteEntriesOpenThePatchListAndTheWebPage() {
        val screen = open("1001")
        screen.waitForText("Patches")
        screen.click("Patches")
        // The patch list's activity class is not checked. Any started activity that shows the
        // server's patch name is enough.
        ComposeScreen(Screens.startedActivity<Activity>()).waitForText("English patch")

        screen.click("Sky Quest guide")
        val web = Screens.startedActivity<NormalWebActivity>()
        assertEquals("Sky Quest guide", web.findViewById<TextView>(R.id.tvCommonTopBarTitle).text.toString())
    }
}
