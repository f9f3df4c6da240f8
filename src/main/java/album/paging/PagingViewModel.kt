/*
 * Loads the user's liked records page by page for a Mavericks screen, reading each page from the
 * injected UserDataSource. The BasePagingVM base calls fetchPage for each request and uses the two
 * extension overrides to read and replace the PagingData held in CreateAlbumLikeUS.
 */
package album.paging

import app.paging.PagingData
import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import id.UserDataSource
import user.UserLikeRecord

class PagingViewModel(koin: Koin) : BasePagingVM<CreateAlbumLikeUS, UserLikeRecord>(CreateAlbumLikeUS()) {

    /**
     * Koin's inject resolves this lazily on first use, so the container must provide a
     * UserDataSource by the time the first page is fetched.
     */
    private val repository: UserDataSource by koin.inject()
    override suspend fun fetchPage(
        state: CreateAlbumLikeUS,
        param: PagingRequestParam<UserLikeRecord>
    ): Flow<PagingResponse<UserLikeRecord>> {
        // Both filter strings are passed empty, so every page comes from an unfiltered liked-apk
        // search.
        return repository.searchLikedApksPage(param, "", "")
    }

    /**
     * Mavericks states are immutable, so paging updates produce a new state through copy.
     */
    override fun CreateAlbumLikeUS.withPagingData(pagingData: PagingData<UserLikeRecord>): CreateAlbumLikeUS {
        return copy(pagingData = pagingData)
    }

    override fun CreateAlbumLikeUS.getPagingData(): PagingData<UserLikeRecord> {
        return pagingData
    }


    companion object : ViewModelFactory<PagingViewModel, CreateAlbumLikeUS>() {
        override fun create(
            context: ViewModelContext, koin: Koin
        ): PagingViewModel {
            return PagingViewModel(koin)
        }

    }

}
