/*
 * Loads categories from the repository into the state and lets typed search text drive its
 * filtering. Input arrives through setInput and is exposed again as a Flow by observeInput.
 */
package album.local

import album.repository.AlbumRepository
import app.paging3.BaseViewModel
import app.ui.urlclick.StringInputSource
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

class CreateAlbumLocalViewModel(
    koin: Koin
) : BaseViewModel<CreateAlbumLocalState>(CreateAlbumLocalState()), StringInputSource {

    companion object : ViewModelFactory<CreateAlbumLocalViewModel, CreateAlbumLocalState>() {
        override fun create(context: ViewModelContext, koin: Koin): CreateAlbumLocalViewModel {
            return CreateAlbumLocalViewModel(koin)
        }
    }

    /**
     * Koin resolves the repository lazily, on first access.
     */
    private val repository: AlbumRepository by koin.inject()
    private val inputFlow = stateFlow.map { it.input }

    fun loadData() {
        // The result is stored through setAsync, so showList is filtered again with whatever input
        // is current.
        loadData(CreateAlbumLocalState::async, { setAsync(it) }) {
            repository.loadCategories()
        }
    }

    override fun setInput(input: String) {
        setState { setInput(input) }
    }

    override fun observeInput(): Flow<String> = inputFlow
}
