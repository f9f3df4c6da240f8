/*
 * Pages IndexAlbumInfo items into IndexAlbumUS by plugging AlbumRepository into BasePagingVM.
 * fetchPage hands each request param to the repository's paged flow. The two state extensions let
 * the base class read pagingData and get back a state copy with it replaced.
 */
package indexalbum

import album.repository.AlbumRepository
import index.model.IndexAlbumInfo
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.viewmodel.ViewModelFactory

class IndexAlbumViewModel(koin: Koin) : BasePagingVM<IndexAlbumUS, IndexAlbumInfo>(IndexAlbumUS()) {

    /**
     * Resolved lazily from Koin, so the binding only has to exist by the first fetchPage call.
     */
    private val repository: AlbumRepository by koin.inject()
    override suspend fun fetchPage(
        state: IndexAlbumUS,
        param: PagingRequestParam<IndexAlbumInfo>
    ): Flow<PagingResponse<IndexAlbumInfo>> {
        return repository.loadPagedAlbums(param)
    }

    override fun IndexAlbumUS.getPagingData(): PagingData<IndexAlbumInfo> =
        pagingData

    override fun IndexAlbumUS.withPagingData(
        pagingData: PagingData<IndexAlbumInfo>
    ): IndexAlbumUS {
        return copy(
            pagingData = pagingData
        )
    }

    companion object : ViewModelFactory<IndexAlbumViewModel, IndexAlbumUS>() {
        /**
         * The Mavericks context is ignored; only koin is passed on.
         */
        override fun create(context: ViewModelContext, koin: Koin): IndexAlbumViewModel {
            return IndexAlbumViewModel(koin)
        }
    }
}
