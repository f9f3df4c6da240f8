package game.hero.ui.holder.impl.search.home.album

import album.repository.AlbumRepository
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import index.model.IndexAlbumInfo
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class SearchHomeAlbumVM(koin: Koin) :
    BasePagingVM<SearchHomeAlbumState, IndexAlbumInfo>(SearchHomeAlbumState()) {

    private val repository: AlbumRepository by koin.inject()

    // No request is made while the search words are blank
    override suspend fun fetchPage(
        state: SearchHomeAlbumState,
        param: PagingRequestParam<IndexAlbumInfo>,
    ): Flow<PagingResponse<IndexAlbumInfo>>? {
        if (state.searchWords.isBlank()) return null
        return repository.searchAlbums(param, state.searchWords)
    }

    override fun SearchHomeAlbumState.withPagingData(
        pagingData: PagingData<IndexAlbumInfo>,
    ): SearchHomeAlbumState = copy(pagingData = pagingData)

    override fun SearchHomeAlbumState.getPagingData(): PagingData<IndexAlbumInfo> = pagingData

    /**
     * New words clear the old pages before the reload, so albums of the previous words never show
     * under the new ones.
     */
    fun updateSearchWords(words: String) {
        setState { copy(searchWords = words, pagingData = pagingData.clearedState()) }
        refresh()
    }

    companion object : ViewModelFactory<SearchHomeAlbumVM, SearchHomeAlbumState>() {
        override fun create(context: ViewModelContext, koin: Koin): SearchHomeAlbumVM =
            SearchHomeAlbumVM(koin)
    }
}
