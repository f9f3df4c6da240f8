/*
 * Drives the square search state: input edits and position changes go through setState copies, and
 * the repository's square config stream fills loadTopAsync. The companion builds the model from a
 * Koin instance, from which the repository is injected lazily.
 */
package find

import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import app.ui.urlclick.StringInputEditor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import app.square4.SquareRepository
import com.airbnb.mvrx.ViewModelContext

class HomeSquareFindVM(koin: Koin) :
    BaseViewModel<HomeSquareFindState>(HomeSquareFindState()), StringInputEditor {
    private val repository by koin.inject<SquareRepository>()

    /**
     * Emits the raw input, not searchWords, on every state change.
     */
    private val searchWordsFlow = stateFlow.map { s -> s.input }

    fun setPosition(p: Int) {
        setState { copy(position = p) }
    }

    fun loadTopicList() {
        loadData(HomeSquareFindState::loadTopAsync, { copy(loadTopAsync = it) },
            flowCanUse = { loadTopAsync.shouldLoad }) {
                repository.observeSquareConfig()
            }
    }

    companion object : ViewModelFactory<HomeSquareFindVM, HomeSquareFindState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin
        ) = HomeSquareFindVM(koin)
    }

    override fun setInput(input: String) {
        setState { copy(input = input) }
    }

    override fun observeInput(): Flow<String> = searchWordsFlow


    // Takes the current input over as the search words
    override fun updateInput(text: String) = setState { copy(searchWords = input) }
}
