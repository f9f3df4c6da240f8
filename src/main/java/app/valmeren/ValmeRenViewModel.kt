/*
 * Fills the paging hooks for a list of ValmeRenRecord items. fetchPage hands each page request to
 * ApkApi, while getPagingData and withPagingData let the base paging view model read and replace
 * the list kept in ValmeRenState.
 */
package app.valmeren

import app.apk.ApkApi
import app.paging3.BasePagingVM
import app.paging.PagingData
import app.viewmodel.ViewModelFactory

import com.airbnb.mvrx.ViewModelContext

import index.model.ValmeRenRecord

import kotlinx.coroutines.flow.Flow

import org.koin.core.Koin

import paging2.PagingRequestParam
import paging2.PagingResponse

class ValmeRenViewModel(koin: Koin) : BasePagingVM<ValmeRenState, ValmeRenRecord>(ValmeRenState()) {
    /**
     * Resolved lazily from Koin on first access in fetchPage.
     */
    private val repository: ApkApi by koin.inject()

    /**
     * The state argument is unused, so the page depends only on param.
     */
    override suspend fun fetchPage(state: ValmeRenState, param: PagingRequestParam<ValmeRenRecord>): Flow<PagingResponse<ValmeRenRecord>> {
        return repository.getApkRecordPage(param)
    }

    override fun ValmeRenState.getPagingData(): PagingData<ValmeRenRecord> {
        return pagingData
    }

    override fun ValmeRenState.withPagingData(pagingData: PagingData<ValmeRenRecord>): ValmeRenState {
        return copy(pagingData = pagingData)
    }

    /**
     * Mavericks factory that hands the Koin instance to the view model so that ApkApi can be
     * injected.
     */
    companion object Factory : ViewModelFactory<ValmeRenViewModel, ValmeRenState>() {
        override fun create(context: ViewModelContext, koin: Koin): ValmeRenViewModel {
            return ValmeRenViewModel(koin)
        }
    }
}
