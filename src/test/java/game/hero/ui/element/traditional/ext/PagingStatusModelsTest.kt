/*
 * Checks which status rows buildNormalPagingStatus adds to an Epoxy model list for each paging
 * state, and what their views do when bound and tapped. A counting Pager stands in as the
 * Retryable, so each bind or tap shows up as a refresh or next-page count. With isRefresh at its
 * default, loading, failure and an empty result each give one full-screen model. With isRefresh
 * false, a loading or failing state gives one footer, a successful page with more to come gives a
 * preload footer, and a finished last page gives none.
 */
package game.hero.ui.element.traditional.ext

import app.common.UniqueItem
import app.paging.PagingData
import android.view.ViewGroup
import app.paging3.Retryable
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusError
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullError
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoadingModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusLoading
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusLoadingModel_
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paging2.PagingResponse

@RunWith(RobolectricTestRunner::class)
class PagingStatusModelsTest {

    /**
     * Minimal UniqueItem whose last cursor is simply its own id.
     */
    private data class Item(override val uniqueId: String) : UniqueItem {
        override val last: String get() = uniqueId
    }

    /**
     * Counts calls instead of loading anything, so a test can tell whether a view retried by
     * refreshing or by loading the next page.
     */
    private class Pager : Retryable {
        var nextPageLoads = 0
        var refreshes = 0
        override fun loadNextPage() { nextPageLoads++ }
        override fun refresh() { refreshes++ }
    }

    private val pager = Pager()
    private val items = listOf(Item("a"))
    /**
     * A one-item response; copies of it give the empty and the last-page cases below.
     */
    private val page = PagingResponse(1, 2, 3, 30, true, items)

    /**
     * Each call builds into a new list, so the result holds only the status models, while the
     * shared pager keeps counting across calls within a test.
     */
    private fun models(data: PagingData<Item>): List<EpoxyModel<*>> =
        mutableListOf<EpoxyModel<*>>().buildNormalPagingStatus(data, pager)

    @Test
    fun firstPageShowsFullScreenStatusesAndLaterPagesShowFooters() {
        assertTrue(models(PagingData(state = Loading())).single() is RvItemStatusFullLoadingModel_)
        val fullError = models(PagingData(state = Fail(IllegalStateException("boom")))).single() as RvItemStatusFullErrorModel_
        // Binding applies the model's style (full size) and wires the retry to a refresh.
        val errorView = RvItemStatusFullError(RuntimeEnvironment.getApplication())
        fullError.bind(errorView)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, errorView.layoutParams.height)
        errorView.performClick()
        // Nothing else has touched the pager yet, so the single refresh is the tap's.
        assertEquals(1, pager.refreshes)
        // Copying the response with an empty list gives a first page that succeeded with nothing
        // in it.
        assertTrue(models(PagingData(state = Success(page.copy(list = emptyList())))).single() is RvItemStatusFullEmptyModel_)

        val more = PagingData(isRefresh = false, emptyPage = false, list = items, state = Loading())
        val loading = models(more).single() as RvItemStatusLoadingModel_
        // A footer for a page still loading does not preload, so binding it asks the pager for
        // nothing.
        assertEquals(false, loading.preloadData)

        // The last page (hasMore false) gets no footer at all.
        assertEquals(emptyList<EpoxyModel<*>>(), models(more.copy(hasMore = false, state = Success(page))))
    }

    @Test
    fun preloadFooterLoadsTheNextPageWhenBound_errorFooterRetriesIt() {
        val context = RuntimeEnvironment.getApplication()

        // A successful page with items and hasMore at its default ends in a preload footer.
        val preload = models(PagingData(emptyPage = false, list = items, state = Success(page))).single() as RvItemStatusLoadingModel_
        assertEquals(true, preload.preloadData)
        // handlePostBind runs after a model is bound; the preload footer asks the pager for the
        // next page there, raising nextPageLoads to 1.
        preload.handlePostBind(RvItemStatusLoading(context), 0)
        assertEquals(1, pager.nextPageLoads)

        val failed = PagingData(isRefresh = false, emptyPage = false, list = items, state = Fail<PagingResponse<Item>>(IllegalStateException()))
        val error = models(failed).single() as RvItemStatusErrorModel_
        val view = RvItemStatusError(context)
        error.bind(view)
        view.performClick()
        // The error footer retries by loading the next page again, not by refreshing, so the count
        // goes from 1 to 2.
        assertEquals(2, pager.nextPageLoads)
    }
}
