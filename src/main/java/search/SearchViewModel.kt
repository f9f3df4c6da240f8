/*
 * Drives a paged APK search. Typed text is stored as input and exposed as a flow, while
 * updateInput commits the search words, clears the paging data and calls refresh, which leads to
 * fetchPage. The base paging view model reads and writes results through getPagingData and
 * withPagingData.
 */
package search

import app.apk.ApkApi
import app.download.PrefKey
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.ui.urlclick.StringInputEditor
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.apk.SearchApkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import paging2.PagingRequestParam
import paging2.PagingResponse
import org.koin.core.Koin
import com.airbnb.mvrx.ViewModelContext

class SearchViewModel(koin: Koin) : BasePagingVM<SearchState, SearchApkInfo>(SearchState()), StringInputEditor {

    companion object : ViewModelFactory<SearchViewModel, SearchState>() {

        override fun create(context: ViewModelContext, koin: Koin): SearchViewModel {
            return SearchViewModel(koin)
        }
    }

    private val repository: ApkApi by koin.inject()

    /**
     * map does no distinct check, so any state emission re-emits the current input even when it
     * has not changed.
     */
    private val inputFlow = stateFlow.map { it.input }

    // No request is made while the search words are blank
    override suspend fun fetchPage(state: SearchState, param: PagingRequestParam<SearchApkInfo>): Flow<PagingResponse<SearchApkInfo>>? {
        return if (state.searchWords.isBlank()) null
        else repository.searchApkPage(param, state.searchWords, null, PrefKey.PlayCountKey)
    }

    override fun SearchState.withPagingData(pagingData: PagingData<SearchApkInfo>): SearchState {
        return copy(pagingData = pagingData)
    }

    override fun SearchState.getPagingData(): PagingData<SearchApkInfo> {
        return pagingData
    }

    fun reset() {
        // Replaces the whole state, dropping the input, the search words and the loaded pages.
        setState { SearchState() }
    }

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> = inputFlow
    override fun updateInput(text: String) {
        // Old results are cleared in the same update that sets the new words, before refresh runs.
        setState { copy(searchWords = text, pagingData = pagingData.clearedState()) }
        refresh()
    }
}
