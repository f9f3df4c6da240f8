/*
 * Runs searches through the search home and the full result list against the server, first adding
 * apks and albums to its data where a test needs them. The search helper types into the shared
 * input and presses confirm. The labels helper reads the list's models from its Epoxy adapter, not
 * the laid-out rows, so rows off the small screen count too. Each check polls the server's log and
 * the views until the expected rows or empty state appear.
 */
package game.hero.ui.element.traditional.page.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.nav.SearchHomeNavigator
import app.nav.SearchListNavigator
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyRecyclerView
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.test.Screens.find
import game.hero.test.Screens.waitFor
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.search.home.SearchHomeFragment
import game.hero.ui.element.traditional.page.search.list.SearchListFragment
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeApk
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeMore
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchSortType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.home.SearchApkModel
import stubs.server.Album
import stubs.server.Apk

/** A query on the search home shows the server's matches (apks, and albums on the second page), "more" opens the full list, and a word nothing matches shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    private fun View.search(words: String) {
        // Both views are found by id from this view down; !! fails the test if the search bar is
        // missing.
        find<EditText> { it.id == R.id.etCommonSearchInput }!!.setText(words)
        find<View> { it.id == R.id.btnCommonSearchConfirm }!!.performClick()
    }

    /** The apks the result list holds (the small test screen lays out only the first rows). */
    private fun View.labels(): List<String> = (find<EpoxyRecyclerView> { it.id == R.id.rvSearchListResult }!!.adapter as EpoxyControllerAdapter)
        .copyOfModels.filterIsInstance<SearchApkModel>().map { it.info.label }

    @Test
    fun aQueryShowsTheMatchesAndTheirFullListAndAnUnknownWordNothing() {
        // Four official games match "sky", one more than the search home shows.
        (2..4).forEach { i ->
            server.db.apks["109$i"] = Apk("109$i", "Sky Quest $i", "com.example.sky$i", "game").also { server.db.addVersion(it, 1L, "1.0") }
        }
        server.db.albums["7003"] = Album("7003", "4", "Sky routes")
        SearchHomeNavigator.open()
        val home = Screens.started<SearchHomeFragment>().requireView()
        home.search("sky")
        waitFor({ server.served }) { home.find<TextView> { it.text.toString() == "Sky Quest 2" } }
        // The user swipes to the album results.
        home.find<ViewPager> { it.id == R.id.vpSearchHome }!!.currentItem = 1
        waitFor({ server.served }) { home.find<TextView> { it.id == R.id.tvRvItemSearchHomeAlbumTitle && it.text.toString() == "Sky routes" } }
        // Clicking the more row opens the full list.
        waitFor { home.find<RvItemSearchHomeMore>() }.performClick()

        val list = Screens.started<SearchListFragment>().requireView()
        // Waits until all four apks are among the adapter's models. They are compared sorted, so
        // the server's order does not matter.
        waitFor({ server.served }) { list.labels().takeIf { it.size == 4 } }
        assertEquals(listOf("Sky Quest", "Sky Quest 2", "Sky Quest 3", "Sky Quest 4"), list.labels().sorted())

        list.search("nothing-like-this")
        val empty = list.context.getString(R.string.string_rv_status_empty)
        // The empty text comes from the app's own string resource, so the check does not depend on
        // its wording.
        waitFor({ server.served }) { list.find<TextView> { it.text.toString() == empty } }
        // The empty state also leaves no apk models in the adapter.
        assertEquals(emptyList<String>(), list.labels())
    }

    @Test
    fun aQueryOnlyAUsersUploadMatchesShowsThatUpload() {
        // Block Puzzle is a user's upload; no store apk matches "puzzle".
        SearchHomeNavigator.open()
        val home = Screens.started<SearchHomeFragment>().requireView()
        home.search("puzzle")
        waitFor({ server.served }) {
            home.find<RvItemSearchHomeApk> { it.viewBinding.tvRvItemSearchHomeApkLabel.text.toString() == "Block Puzzle" }
        }
    }

    @Test
    fun anotherSortKeepsTheSearchedWordsNotTheUnsentOnes() {
        SearchListNavigator.openSearch("sky", true)
        val list = Screens.started<SearchListFragment>().requireView()
        // The sort row appears once the "sky" results have loaded.
        val sortRow = waitFor({ server.served }) { list.find<RvItemSearchSortType>() }
        // The user types other words without searching them, then picks another sort.
        list.find<EditText> { it.id == R.id.etCommonSearchInput }!!.setText("nothing-like-this")
        sortRow.viewBinding.flowRvItemSearchSortType.performClick()
        // The sort dialog is outside the list's view tree, so the lookup starts from the root
        // view.
        waitFor { list.rootView.find<View> { it.id == R.id.tvDialogSearchTypeChooseTime } }.performClick()

        // The sort row shows the time sort's label once the new sort applies. The results still
        // hold only what "sky" matched.
        waitFor({ server.served }) { list.find<RvItemSearchSortType> { it.viewBinding.tvRvItemSearchSortType.text.toString() == list.context.getString(R.string.string_search_sort_time) } }
        assertEquals(listOf("Sky Quest"), list.labels())
    }
}
