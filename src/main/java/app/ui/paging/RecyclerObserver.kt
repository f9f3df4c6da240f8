/*
 * Binds a paging view model's state stream to an Epoxy recycler view while the lifecycle owner is
 * resumed. Both public entry points install the spacing decorator and then pass the state flow to
 * one shared private launcher. They differ only in which view model base type supplies
 * getPagingData. For each distinct state, the caller's block fills a new model list from that
 * state and its paging data, and the result is pushed to the view.
 */
package app.ui.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.UniqueItem
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.paging3.BaseResponsePagingVM
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.MavericksState
import game.hero.ui.element.traditional.ext.installSpacingDecorator
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecyclerObserver {

    private fun <S : MavericksState, T : UniqueItem> launchObserver(
        flow: Flow<S>,
        owner: LifecycleOwner,
        view: EpoxyRecyclerView,
        dealRecycleBlock: (recyclerList: MutableList<EpoxyModel<*>>, uiState: S, pagingData: PagingData<T>) -> Unit,
        getPagingData: (S) -> PagingData<T>,
    ) {
        owner.lifecycleScope.launch {
            // Collection restarts each time the owner re-enters RESUMED and is cancelled when it
            // falls below that state, so the view gets no updates while paused.
            owner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                // Models are built off the main thread, then applied to the view on the main thread
                flow.distinctUntilChanged()
                    .map { uiState ->
                        val recyclerList: MutableList<EpoxyModel<*>> = mutableListOf()
                        val pagingData: PagingData<T> = getPagingData(uiState)
                        dealRecycleBlock(recyclerList, uiState, pagingData)
                        // A new list is created for each emission, so the block always starts from
                        // an empty list.
                        recyclerList
                    }
                    .flowOn(Dispatchers.Default)
                    .onEach { data ->
                        view.setModelsWithHolders(data)
                        // Decorations are invalidated after the models are set, so item offsets
                        // are recomputed for the new items.
                        view.invalidateItemDecorations()
                    }
                    .flowOn(Dispatchers.Main)
                    .launchIn(this)
            }
        }
    }

    fun <VM, S : MavericksState, T : UniqueItem> observeRecycler(
        viewModel: VM,
        lifecycleOwner: LifecycleOwner,
        recyclerView: EpoxyRecyclerView,
        dealRecycleBlock: (recyclerList: MutableList<EpoxyModel<*>>, uiState: S, pagingData: PagingData<T>) -> Unit,
    ) where VM : BasePagingVM<S, T> {
        recyclerView.installSpacingDecorator()
        launchObserver(
            flow = viewModel.stateFlow,
            owner = lifecycleOwner,
            view = recyclerView,
            dealRecycleBlock = dealRecycleBlock,
            getPagingData = { uiState -> with(viewModel) { uiState.getPagingData() } }
        )
    }

    /**
     * Works like observeRecycler but for view models based on BaseResponsePagingVM, whose middle
     * type parameter plays no part here.
     */
    fun <VM, S : MavericksState, T : UniqueItem> observeRecyclerByType(
        viewModel: VM,
        lifecycleOwner: LifecycleOwner,
        recyclerView: EpoxyRecyclerView,
        dealRecycleBlock: (recyclerList: MutableList<EpoxyModel<*>>, uiState: S, pagingData: PagingData<T>) -> Unit,
    ) where VM : BaseResponsePagingVM<S, *, T> {
        recyclerView.installSpacingDecorator()
        launchObserver(
            flow = viewModel.stateFlow,
            owner = lifecycleOwner,
            view = recyclerView,
            dealRecycleBlock = dealRecycleBlock,
            getPagingData = { uiState -> with(viewModel) { uiState.getPagingData() } }
        )
    }
}
