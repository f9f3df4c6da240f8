package apk.verify

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.verify.ApkVerifyWaitItem
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import com.airbnb.mvrx.ViewModelContext
import org.koin.core.Koin

class ApkPagingViewModel(koin: Koin) : BasePagingVM<QualaNexApkWaitUS, ApkVerifyWaitItem>(QualaNexApkWaitUS()) {

    // Resolved lazily from the root scope on first use
    private val apkApi: ApkApi by koin.inject()

    /**
     * Every page of the waiting list comes from pageWaitingApks; the state itself is not used to
     * build the request.
     */
    override suspend fun fetchPage(
        state: QualaNexApkWaitUS,
        param: PagingRequestParam<ApkVerifyWaitItem>
    ): Flow<PagingResponse<ApkVerifyWaitItem>> = apkApi.pageWaitingApks(param)

    /**
     * Paging results are stored by copying the state, so the other fields stay unchanged.
     */
    override fun QualaNexApkWaitUS.withPagingData(
        pagingData: PagingData<ApkVerifyWaitItem>
    ): QualaNexApkWaitUS = copy(pagingData = pagingData)

    override fun QualaNexApkWaitUS.getPagingData(): PagingData<ApkVerifyWaitItem> = pagingData

    companion object : ViewModelFactory<ApkPagingViewModel, QualaNexApkWaitUS>() {
        override fun create(context: ViewModelContext, koin: Koin): ApkPagingViewModel = ApkPagingViewModel(koin)
    }
}
