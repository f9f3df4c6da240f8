/*
 * A view model that holds SearchHomeUS, loads preparation info from the injected ApkApi, and acts
 * as a string input editor. setInput stores text in input, which observeInput streams back out of
 * state. updateInput writes only searchWords, so observers of the input flow are not told about
 * it.
 */
package app.searchhome2

import app.apk.ApkApi
import app.paging3.BaseViewModel
import app.ui.urlclick.StringInputEditor
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin

class SearchHomeVM(koin: Koin) : BaseViewModel<SearchHomeUS>(SearchHomeUS()), StringInputEditor {
    private val model: ApkApi by koin.inject()

    fun loadPrepare() {
        // flowCanUse reads prepareAsync.shouldLoad, which Mavericks makes false while the value is
        // Loading or Success.
        loadData(
            SearchHomeUS::prepareAsync,
            { copy(prepareAsync = it) },
            flowCanUse = { prepareAsync.shouldLoad },
            flowBlock = { model.getApkCategories() })
    }

    /**
     * Every state emission is mapped, so a change to searchWords or prepareAsync alone re-emits
     * the current input unchanged.
     */
    private val inputFlow: Flow<String> = stateFlow.map { it.input }

    override fun observeInput(): Flow<String> = inputFlow

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun updateInput(text: String) {
        setState { copy(searchWords = text) }
    }

    companion object : ViewModelFactory<SearchHomeVM, SearchHomeUS>() {
        override fun create(context: ViewModelContext, koin: Koin) =
            SearchHomeVM(koin.get())
    }
}
