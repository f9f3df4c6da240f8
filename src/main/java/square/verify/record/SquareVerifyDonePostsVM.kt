/*
 * Pages through audited posts with ApkApi.searchAuditedPosts, passing the state's searchWords.
 * BasePagingVM calls fetchPage for each page and writes the results back with withPagingData.
 */
package square.verify.record

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.square3.SquareItemWithStatus
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse

/** The posts a moderator has already reviewed, each with the status it was given. */
data class SquareVerifyDoneState(
    val searchWords: String = "",
    val pagingData: PagingData<SquareItemWithStatus> = PagingData(),
) : MavericksState

class SquareVerifyDonePostsVM(koin: Koin) : BasePagingVM<SquareVerifyDoneState, SquareItemWithStatus>(SquareVerifyDoneState()) {

    private val api: ApkApi by koin.inject()

    /**
     * The API returns a flow of page responses rather than a single result, and that flow is
     * handed to BasePagingVM unchanged.
     */
    override suspend fun fetchPage(
        state: SquareVerifyDoneState,
        param: PagingRequestParam<SquareItemWithStatus>
    ): Flow<PagingResponse<SquareItemWithStatus>> = api.searchAuditedPosts(param, state.searchWords)

    override fun SquareVerifyDoneState.getPagingData(): PagingData<SquareItemWithStatus> = pagingData

    override fun SquareVerifyDoneState.withPagingData(pagingData: PagingData<SquareItemWithStatus>): SquareVerifyDoneState =
        copy(pagingData = pagingData)

    /**
     * The factory needs only Koin; this view model takes no args from the context.
     */
    companion object : ViewModelFactory<SquareVerifyDonePostsVM, SquareVerifyDoneState>() {
        override fun create(context: ViewModelContext, koin: Koin): SquareVerifyDonePostsVM = SquareVerifyDonePostsVM(koin)
    }
}
