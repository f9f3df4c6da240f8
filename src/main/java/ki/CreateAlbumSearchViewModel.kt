/*
 * Paging view model for the album apk search. Typed text is stored in input through setInput and
 * read back through observeInput. updateInput commits text as searchWords, clears the loaded pages
 * and calls refresh. fetchPage then queries ApkApi with those committed words. withPagingData and
 * getPagingData let BasePagingVM read and replace the page list inside the state.
 */
package ki

import app.apk.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import com.airbnb.mvrx.ViewModelContext
import app.ui.urlclick.StringInputEditor
import app.viewmodel.ViewModelFactory
import game.hero.data.entity.apk.SearchApkInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class CreateAlbumSearchViewModel(
    koin: Koin
) : BasePagingVM<CreateAlbumSearchUS, SearchApkInfo>(
    CreateAlbumSearchUS()
), StringInputEditor {

    private val apkApi by koin.inject<ApkApi>()

    /**
     * Maps each emitted state to its input, and observeInput returns this one flow instance.
     */
    private val inputFlow: Flow<String> = stateFlow.map {
        it.input
    }

    companion object Factory : ViewModelFactory<CreateAlbumSearchViewModel, CreateAlbumSearchUS>() {
        override fun create(context: ViewModelContext, koin: Koin): CreateAlbumSearchViewModel {
            return CreateAlbumSearchViewModel(koin)
        }
    }

    override suspend fun fetchPage(
        state: CreateAlbumSearchUS, param: PagingRequestParam<SearchApkInfo>
    ): Flow<PagingResponse<SearchApkInfo>>? {
        // Blank or whitespace-only search words return null, so no page request is made.
        if (state.searchWords.isBlank()) return null
        // The query is always the committed searchWords, not the current input.
        return apkApi.searchApkPage(param, state.searchWords, null, null)
    }

    override fun CreateAlbumSearchUS.withPagingData(
        pagingData: PagingData<SearchApkInfo>
    ) = copy(pagingData = pagingData)

    override fun CreateAlbumSearchUS.getPagingData() = pagingData
    /**
     * Only input changes here, so no search starts until updateInput commits the text.
     */
    override fun setInput(input: String) {
        setState {
            copy(input = input)
        }
    }

    override fun observeInput(): Flow<String> {
        return inputFlow
    }

    /**
     * Sets searchWords and the cleared pagingData in one state copy, so pages from earlier words
     * are not mixed with the new query.
     */
    override fun updateInput(text: String) = setState {
        copy(
            searchWords = text, pagingData = pagingData.clearedState()
        )
    }.also {
        // Reloads the pages once the new searchWords has been set.
        refresh()
    }
}
