/*
 * Drives the category screen end to end under Robolectric. The navigator opens ApkTypeFrag, the
 * test waits for its child ApkTypeListFrag, and then it polls both the Epoxy list models and the
 * server's request log until the expected labels appear. The server and the cached token are
 * shared by the whole test, and tearDown shuts the server down. The second half opens the screen
 * again for an app tag and switches its ViewPager to the second page before it reads that page's
 * list.
 */
package game.hero.ui.element.traditional.page.type

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.apk.models.RvItemApkTypeApkModel
import app.nav.ApkTypeNavigator
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.entity.common.KeyValue
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.type.list.ApkTypeListFrag
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category (as the home's Categories tab opens it) lists the server's games of that tag only, with their areas; an app tag's apps are on the second page. */
@RunWith(RobolectricTestRunner::class)
class CategoriesJobTest {

    /**
     * Each test instance starts its own server. The token goes into the memory cache before any
     * screen opens, so it is already there when the first request is made.
     */
    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    /** The apks the category list holds. */
    private fun View.labels(): List<String> = (find<EpoxyRecyclerView> { it.id == R.id.rvCommon }?.adapter as? EpoxyControllerAdapter)
        ?.copyOfModels.orEmpty().filterIsInstance<RvItemApkTypeApkModel>().map { it.info.label }

    @Test
    fun aCategoryListsTheGamesOfItsTag() {
        // What the Puzzle tile of the home's Categories tab calls.
        ApkTypeNavigator.open(KeyValue("3", "Puzzle"))

        val page = Screens.started<ApkTypeFrag>()
        // The list fragment is a child of ApkTypeFrag and has a view only once it is attached, so
        // this waits until one shows up.
        val list = waitFor { page.childFragmentManager.fragments.filterIsInstance<ApkTypeListFrag>().firstOrNull()?.view }
        // The tile's tag is preset as the list's filter: only the games of that tag are asked for and listed.
        waitFor({ list.labels() to server.served }) { list.labels().takeIf { it == listOf("Block Puzzle") } }
        // This is checked only after the list matched, so the request that filled the list is
        // already in the log.
        assertTrue(server.served.contains("POST /v4/game/groupPageList"))
        // Its row names its area (the server's "jp") first.
        waitFor { list.find<TextView> { it.id == R.id.tvRvItemApkTypeApkInfo && it.text.startsWith("Japan") } }

        ApkTypeNavigator.open(KeyValue("11", "Tools"))
        // The log still holds the Puzzle screen's request, so the count reaching 2 below means
        // this screen has asked exactly once.
        val apps = Screens.started<ApkTypeFrag>()
        // The app list (the second page) presets the app tag and asks for its apps; the user swipes to it.
        waitFor({ server.served }) { server.served.count { it == "POST /v4/game/groupPageList" }.takeIf { it == 2 } }
        // Setting currentItem directly plays the user's swipe; index 1 is the app page.
        apps.requireView().find<ViewPager>()!!.currentItem = 1
        // Both pages' list fragments live in the same child manager, and only the resumed one is
        // taken, so the first page's list is not read here.
        val appList = waitFor { apps.childFragmentManager.fragments.filterIsInstance<ApkTypeListFrag>().firstOrNull { it.isResumed }?.view }
        waitFor({ appList.labels() to server.served }) { appList.labels().takeIf { it == listOf("Note Tool") } }
    }
}
