/*
 * Drives the search screen's suggestions. Each sort or query change first resets searchAsync to
 * Uninitialized, then calls loadSearch. loadSearch asks the injected service for suggestions and
 * writes the outcome into searchAsync through loadData.
 */
package app.searchhome

import app.apk.ApkApi
import app.download.PrefKey
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import org.koin.core.Koin
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext

class SearchHomeApkVM(koin: Koin) :
    BaseViewModel<SearchHomeApkUS>(SearchHomeApkUS()) {

    companion object : ViewModelFactory<SearchHomeApkVM, SearchHomeApkUS>() {

        override fun create(context: ViewModelContext, koin: Koin): SearchHomeApkVM =
            SearchHomeApkVM(
                koin.get()
            )
    }

    /**
     * Resolved lazily from Koin on first access.
     */
    private val service: ApkApi by koin.inject()

    fun loadSearch() {
        loadData(
            SearchHomeApkUS::searchAsync,
            asyncMapper = { copy(searchAsync = it) },
            flowBlock = {
                // Nothing to search for while the query is blank
                if (searchWords.isBlank()) null else
                    service.searchSuggestions(searchWords, sortType)
            }
        )
    }

    fun updateSortType(sortType: PrefKey) {
        // Resetting searchAsync together with the new sort keeps the previous sort's result out of
        // state before the reload starts.
        setState { copy(sortType = sortType, searchAsync = Uninitialized) }
        loadSearch()
    }

    fun updateSearchWords(text: String) {
        setState { copy(searchWords = text, searchAsync = Uninitialized) }
        loadSearch()
    }
}
