package apk.verify

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.verify.ApkVerifyWaitItem
import app.viewmodel.ViewModelFactory
import kotlinx.coroutines.flow.Flow
import paging2.PagingRequestParam
import paging2.PagingResponse
import qr.a_2
import w.r0_2

class ApkPagingViewModel(koin: a_2) : BasePagingVM<QualaNexApkWaitUS, ApkVerifyWaitItem>(QualaNexApkWaitUS()) {

    // Resolved lazily from the root scope on first use
    private val apkApi: ApkApi by run {
        // The lazy mode and the scope are fetched once at construction; only the ApkApi lookup is
        // deferred.
        val mode = fs.b_2.b()
        val scope = koin.k().d()
        lazy<ApkApi>(mode) { scope.e(ApkApi::class, null, null) }
    }

    /**
     * Every page of the waiting list comes from pageSquareItems; the state itself is not used to
     * build the request.
     */
    override suspend fun fetchPage(
        state: QualaNexApkWaitUS,
        param: PagingRequestParam<ApkVerifyWaitItem>
    ): Flow<PagingResponse<ApkVerifyWaitItem>> = apkApi.pageSquareItems(param)

    /**
     * Paging results are stored by copying the state, so the other fields stay unchanged.
     */
    override fun withPagingData(
        state: QualaNexApkWaitUS,
        pagingData: PagingData<ApkVerifyWaitItem>
    ): QualaNexApkWaitUS = state.copy(pagingData = pagingData)

    override fun getPagingData(state: QualaNexApkWaitUS): PagingData<ApkVerifyWaitItem> = state.pagingData

    companion object : ViewModelFactory<ApkPagingViewModel, QualaNexApkWaitUS>() {
        override fun create(context: r0_2, koin: a_2): ApkPagingViewModel = ApkPagingViewModel(koin)
    }
}
