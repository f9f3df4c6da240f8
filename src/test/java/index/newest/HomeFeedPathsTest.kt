/*
 * Builds the view models directly from the global Koin container and drives their loads against a
 * local server, with no screen involved. The labels helper starts a load and pumps the main looper
 * until the paging state is Success or Fail. It then reads each item's label by reflection. Some
 * tests call openHomeFeed first, so the lists that follow run after the home feed's own start-up
 * requests.
 */
package index.newest

import app.filter.ApkTypeFilterItem
import app.paging.PagingData
import app.paging3.BasePagingVM
import apk.typelist.ApkTypeListViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.index.GarviVexSort
import game.hero.test.AppHost
import game.hero.test.Screens
import game.hero.ui.holder.impl.index.newest.IndexNewestArgs
import game.hero.ui.holder.impl.index.newest.IndexNewestViewModel
import game.hero.ui.holder.impl.type.ApkTypeArgs
import game.hero.ui.holder.impl.type.list.ApkTypeListArgs
import garvivex.GarviVexVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import search.list.SearchListUS
import search.list.SearchListVM

/**
 * The view models behind the home feed, the categories, the hot ranking and the
 * search list fill their lists from the stand-in server through the app's Koin repositories.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedPathsTest {

    /**
     * Each test instance gets its own server, which tearDown shuts down.
     */
    private val server = AppHost.start()

    init {
        // The token an earlier test's server handed out stays in the static memory cache; this server never issued it.
    }
    /**
     * Looked up from GlobalContext on every use, so it throws if Koin has not been started.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() = server.shutdown()

    /** Runs [start] and waits until the list has loaded (or failed); returns the labels shown. */
    private fun <S : MavericksState, VM : BasePagingVM<S, *>> VM.labels(
        data: (S) -> PagingData<*>, start: VM.() -> Unit = { refresh() },
    ): List<String> {
        // start decides which load runs: refresh by default, or a filter change in the category
        // and ranking tests.
        start()
        val end = System.currentTimeMillis() + 10000
        // Waits up to 10 s: runDue runs main-looper work that is due, and the 20 ms sleep gives
        // background work time to progress.
        while (System.currentTimeMillis() < end) {
            Screens.runDue()
            val d = withState(this, data)
            if (d.state is Success || d.state is Fail) break
            Thread.sleep(20)
        }
        val d = withState(this, data)
        // On a timeout or a failure, the message shows the last state and the requests the server
        // saw.
        assertTrue("${d.state} ${server.served}", d.state is Success)
        // getLabel is called by reflection because each list has its own item type; a null item or
        // an item without getLabel throws here.
        return d.list.map { it!!.javaClass.getMethod("getLabel").invoke(it) as String }
    }

    @Test
    fun newestShowsTheReleasedApksAndReserveTheUpcomingOne() {
        val newest = IndexNewestViewModel(koin, IndexNewestArgs.Newest).labels({ it.pagingData })
        // Both sides are sorted, so the order of the newest list is not part of the check.
        assertEquals(listOf("Sky Quest", "Block Puzzle", "Note Tool").sorted(), newest.sorted())
        // The Reserve variant of the same view model lists only the upcoming apk.
        assertEquals(listOf("Star Racer"), IndexNewestViewModel(koin, IndexNewestArgs.Reserve).labels({ it.pagingData }))
    }

    /** The home feed asks for the device's token first, as it does when the app opens; later lists reuse it. */
    private fun openHomeFeed() = IndexNewestViewModel(koin, IndexNewestArgs.Newest).labels({ it.pagingData })

    @Test
    fun aCategoryFilterAsksForThatTagOnly() {
        openHomeFeed()
        val vm = ApkTypeListViewModel(koin, ApkTypeListArgs(ApkTypeArgs.None, isGame = true))
        val puzzle = ApkTypeFilterItem(true, "tag", "Category", listOf(KeyValue("3", "Puzzle")))
        // The filter is set as the start action in place of refresh, so the load being awaited is
        // the one made with the Puzzle tag.
        assertEquals(listOf("Block Puzzle"), vm.labels({ it.pagingData }) { setFilterList(listOf(puzzle)) })
    }

    @Test
    fun theHotRankingListsTheGamesOnceAFilterIsSet() {
        openHomeFeed()
        val vm = GarviVexVM(koin, GarviVexSort.Hot.instance)
        // Setting a filter, even an empty list with the flag true, is what starts this load; the
        // two games are compared sorted.
        val games = vm.labels({ it.pagingData }) { updateFilter(true, emptyList()) }
        assertEquals(listOf("Block Puzzle", "Sky Quest"), games.sorted())
    }

    @Test
    fun aSearchShowsTheMatchesAndAnUnknownWordAnEmptyPage() {
        // input and searchWords get the same words.
        fun search(words: String) = SearchListVM(SearchListUS(input = words, searchWords = words), true, koin.get())
        assertEquals(listOf("Sky Quest"), search("sky").labels({ it.pagingData }))
        // An unknown word still ends in Success, with an empty list rather than a Fail.
        assertEquals(emptyList<String>(), search("nothing-like-this").labels({ it.pagingData }))
        // Confirms the search went out as the GET request.
        assertTrue(server.served.contains("GET /v4/game/search"))
    }
}
