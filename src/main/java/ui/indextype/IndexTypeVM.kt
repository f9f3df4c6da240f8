/*
 * Pages album items for the index-type screen and loads the type list alongside the first page.
 * fetchPage builds a flow of ResponseResult values. The paging base class turns each value into a
 * page through toPagingResponse and folds it into state through withResponse. It reads and
 * replaces the paging data through getPagingData and withPagingData. A null typeList in a result
 * keeps the list already in state.
 */
package ui.indextype

import activity.ActivityRepository
import app.paging.PagingData
import app.paging3.BaseResponsePagingVM
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import index.model.IndexAlbumInfo
import index.model.IndexTypeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

class IndexTypeVM(koin: Koin) : BaseResponsePagingVM<IndexTypeUS, IndexTypeVM.ResponseResult, IndexAlbumInfo>(IndexTypeUS()) {

    companion object Factory : ViewModelFactory<IndexTypeVM, IndexTypeUS>() {

        override fun create(
            context: ViewModelContext,
            koin: Koin
        ): IndexTypeVM {
            return IndexTypeVM(koin)
        }
    }

    /**
     * The repository is resolved lazily from the Koin container passed to the constructor.
     */
    private val repository by koin.inject<ActivityRepository>()

    override suspend fun fetchPage(
        state: IndexTypeUS,
        param: PagingRequestParam<IndexAlbumInfo>
    ): Flow<ResponseResult> {
        val pageFlow = repository.fetchPagedApps(param)
        // On a refresh the type list is fetched together with the page
        return if (param.loadPage == 1) {
            // combine emits once both flows have emitted, then again on every later emission from
            // either flow.
            combine(pageFlow, repository.fetchItems()) { pagingResponse, typeList ->
                ResponseResult(typeList, pagingResponse)
            }
        } else {
            // Later pages carry no type list, so withResponse leaves the stored list untouched.
            pageFlow.map { ResponseResult(null, it) }
        }
    }

    override fun IndexTypeUS.withPagingData(
        pagingData: PagingData<IndexAlbumInfo>
    ): IndexTypeUS {
        return copy(pagingData = pagingData)
    }

    override fun IndexTypeUS.withResponse(
        pagingData: PagingData<IndexAlbumInfo>,
        response: ResponseResult
    ): IndexTypeUS {
        return if (response.typeList == null) {
            copy(pagingData = pagingData)
        } else {
            copy(typeList = response.typeList, pagingData = pagingData)
        }
    }

    override fun ResponseResult.toPagingResponse(): PagingResponse<IndexAlbumInfo> {
        return pagingResponse
    }

    override fun IndexTypeUS.getPagingData(): PagingData<IndexAlbumInfo> {
        return pagingData
    }

    data class ResponseResult(
        val typeList: List<IndexTypeInfo>?,
        val pagingResponse: PagingResponse<IndexAlbumInfo>
    )
}
