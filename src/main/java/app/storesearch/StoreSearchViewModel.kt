/*
 * Drives a paged store search. The companion factory builds the first state from the screen
 * arguments and takes the data source from Koin. `fetchPage` is the hook the paging base calls,
 * and it queries the data source with the current area and search words. Typing changes only
 * `input`, which `observeInput` re-emits. Committing text with `updateInput`, or changing the
 * area, clears the paged data and then calls `refresh`, so the next fetch reads the new state.
 */
package app.storesearch

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.ui.urlclick.StringInputEditor
import app.viewmodel.ViewModelFactory
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.holder.impl.store.search.StoreSearchArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import app.store.StoreApk
import app.store.StoreDataSource
import com.airbnb.mvrx.ViewModelContext

/**
 * 商店的搜索数据处理
 */
internal class StoreSearchViewModel(
    initialState: StoreSearchUiState,
    private val storeRepository: StoreDataSource
) : BasePagingVM<StoreSearchUiState, StoreApk>(initialState),StringInputEditor {

    companion object :
        ViewModelFactory<StoreSearchViewModel, StoreSearchUiState>() {
        override fun initialState(viewModelContext: ViewModelContext): StoreSearchUiState {
            val args = viewModelContext.args as StoreSearchArgs
            // Both `input` and `searchWords` start from the passed text, with null becoming "". A
            // screen opened without text therefore loads nothing until words are committed.
            return StoreSearchUiState(args.areaParam, args.searchText ?: "", args.searchText ?: "")
        }

        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: StoreSearchUiState
        ): StoreSearchViewModel {
            return StoreSearchViewModel(
                state,
                koin.get<StoreDataSource>()
            )
        }
    }

    override suspend fun fetchPage(
        state: StoreSearchUiState,
        param: PagingRequestParam<StoreApk>
    ): Flow<PagingResponse<StoreApk>>? {
        // Blank includes whitespace-only words such as "  ". Returning null then means no request
        // is made.
        if (state.searchWords.isBlank()) {
            return null
        }
        return storeRepository.searchApks(param, state.areaParam, state.searchWords)
    }

    override fun StoreSearchUiState.withPagingData(
        pagingData: PagingData<StoreApk>
    ): StoreSearchUiState {
        return copy(pagingData = pagingData)
    }

    override fun StoreSearchUiState.getPagingData(): PagingData<StoreApk> {
        return pagingData
    }

    fun updateAreaParam(info: StoreAreaParam){
        // The old pages are cleared first so results for the previous area are not kept alongside
        // the refreshed ones.
        setState {
            copy(
                areaParam = info,
                pagingData = pagingData.clearedState()
            )
        }
        refresh()
    }

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> {
        return inputFlow
    }

    /**
     * This commits the text as the search words. `setInput` only tracks what is typed and does not
     * trigger a search.
     */
    override fun updateInput(text: String){
        setState {
            copy(
                searchWords = text,
                pagingData = pagingData.clearedState()
            )
        }
        refresh()
    }

    /**
     * Projects each emitted state onto its input text.
     */
    private val inputFlow = stateFlow.map { it.input }
}
