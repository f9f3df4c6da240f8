/*
 * Drives BasePagingVM and BaseResponsePagingVM with fake fetchPage implementations that answer
 * from a map of pages and log every request. refresh and loadNextPage start loads whose results
 * land in the state's PagingData, and settle polls that state until the expected page has arrived.
 * One test walks through two pages and checks that a finished list ignores further loads. The
 * other checks that a refresh during a pending next-page load fetches page 1 again and ends in
 * Success.
 */
package app.paging3

import app.common.UniqueItem
import app.paging.PagingData
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import game.hero.test.Screens
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import paging2.PagingRequestParam
import paging2.PagingResponse

@RunWith(RobolectricTestRunner::class)
class BasePagingVMTest {

    /**
     * uniqueId doubles as last, so the lastId of a next-page request is the id of the final loaded
     * item.
     */
    private data class Item(override val uniqueId: String) : UniqueItem {
        override val last: String get() = uniqueId
    }

    private data class ListState(val pagingData: PagingData<Item> = PagingData()) : MavericksState

    /** A page missing from [pages] never answers, so its load stays in Loading. */
    private class ListVM(private val pages: Map<Int, PagingResponse<Item>>) :
        BasePagingVM<ListState, Item>(ListState()) {
        /**
         * Every param fetchPage received, in call order. The tests read its size and each entry's
         * loadPage and lastId.
         */
        val requested = mutableListOf<PagingRequestParam<Item>>()

        override suspend fun fetchPage(state: ListState, param: PagingRequestParam<Item>): Flow<PagingResponse<Item>> {
            requested += param
            // flowOf emits the one response and completes, while awaitCancellation keeps the flow
            // open without emitting.
            return pages[param.loadPage]?.let { flowOf(it) } ?: flow { awaitCancellation() }
        }

        override fun ListState.getPagingData() = pagingData

        override fun ListState.withPagingData(pagingData: PagingData<Item>) = copy(pagingData = pagingData)
    }

    /** A page missing from [pages] never answers, so its load stays in Loading. */
    private class ResponseListVM(private val pages: Map<Int, PagingResponse<Item>>) :
        BaseResponsePagingVM<ListState, PagingResponse<Item>, Item>(ListState()) {
        val requested = mutableListOf<PagingRequestParam<Item>>()

        override suspend fun fetchPage(state: ListState, param: PagingRequestParam<Item>): Flow<PagingResponse<Item>> {
            requested += param
            return pages[param.loadPage]?.let { flowOf(it) } ?: flow { awaitCancellation() }
        }

        override fun PagingResponse<Item>.toPagingResponse() = this

        override fun ListState.getPagingData() = pagingData

        override fun ListState.withPagingData(pagingData: PagingData<Item>) = copy(pagingData = pagingData)

        /**
         * The response is dropped and only the paging data is stored, so both models keep the same
         * state shape.
         */
        override fun ListState.withResponse(pagingData: PagingData<Item>, response: PagingResponse<Item>) = copy(pagingData = pagingData)
    }

    @Before
    fun initMavericks() {
        // Mavericks has to be initialized with an application before a MavericksViewModel is
        // created.
        Mavericks.initialize(RuntimeEnvironment.getApplication())
    }

    private fun ListVM.settle(loads: Int) = settle(this, requested, loads)

    /**
     * Polls every 10 ms for up to 5 seconds until at least loads fetches were made and the state
     * holds a Success whose curPage equals loads. On timeout it returns silently, and the
     * assertions after it report the failure.
     */
    private fun settle(vm: MavericksViewModel<ListState>, requested: List<PagingRequestParam<Item>>, loads: Int) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            Screens.runDue()
            // Any state other than Success gives null here, so done stays false until the wanted
            // page is in.
            val done = withState(vm) { (it.pagingData.state as? Success)?.invoke()?.curPage == loads }
            if (requested.size >= loads && done) return
            Thread.sleep(10)
        }
    }

    @Test
    fun pagesAreRequestedInTurnAndTheLastOneStopsFurtherLoads() {
        val vm = ListVM(
            mapOf(
                1 to PagingResponse(1, 2, 2, 3, true, listOf(Item("a"), Item("b"))),
                2 to PagingResponse(2, 3, 2, 3, false, listOf(Item("c"))),
            )
        )
        vm.refresh()
        vm.settle(1)
        withState(vm) {
            assertEquals(listOf("a", "b"), it.pagingData.list.map(Item::uniqueId))
            assertEquals(2, it.pagingData.nextPage)
            assertFalse(it.pagingData.emptyPage)
        }

        vm.loadNextPage()
        vm.settle(2)
        // The next page continues after the last item it already has.
        assertEquals(2, vm.requested[1].loadPage)
        assertEquals("b", vm.requested[1].lastId)
        // Page 2 came with false where page 1 had true, and after it arrives hasMore is off.
        withState(vm) {
            assertFalse(it.pagingData.isRefresh)
            assertFalse(it.pagingData.hasMore)
        }

        // With hasMore off, loadNextPage fetches nothing, so the log stays at two requests.
        vm.loadNextPage()
        Screens.runDue()
        assertEquals(2, vm.requested.size)
    }

    @Test
    fun aRefreshWhileTheNextPageIsStillLoadingLoadsTheFirstPageAgain() {
        // Page 2 never answers, so its load is still running when the user pulls to refresh.
        val pages = mapOf(1 to PagingResponse(1, 2, 2, 3, true, listOf(Item("a"), Item("b"))))
        // Runs against either base through Retryable, with the view model for reading state and
        // its own request log.
        fun refreshDuringLoadMore(vm: MavericksViewModel<ListState>, paging: Retryable, requested: List<PagingRequestParam<Item>>) {
            paging.refresh()
            settle(vm, requested, 1)
            paging.loadNextPage()
            // Waits until the state shows Loading and page 2 has been requested, so the refresh
            // below overlaps that load.
            Screens.waitFor { withState(vm) { it.pagingData.state as? Loading<*> }?.takeIf { requested.size == 2 } }
            paging.refresh()
            settle(vm, requested, 1)
            // The order 1, 2, 1 shows the refresh fetched page 1 again instead of waiting on the
            // pending page 2.
            assertEquals(listOf(1, 2, 1), requested.map { it.loadPage })
            withState(vm) { assertTrue(it.pagingData.state is Success) }
        }
        ListVM(pages).let { refreshDuringLoadMore(it, it, it.requested) }
        ResponseListVM(pages).let { refreshDuringLoadMore(it, it, it.requested) }
    }
}
