/*
 * Pages replies that wait for verification, filtered by the search words in state, and lets a
 * reviewer pass or fail a single reply. Both actions send a trend for the reply id to the service.
 * On success the reply is dropped from the loaded list in place, so no refetch is done.
 * getPagingData and withPagingData let the paging base class read and replace the list inside
 * SquareVerifyReplyUS.
 */
package square.verify

import app.apk.api.ApkApi
import app.paging.PagingData
import app.paging3.BasePagingVM
import app.square3.SquareVerifyReplyInfo
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import paging2.PagingRequestParam
import paging2.PagingResponse
import trend.Trend

class SquareVerifyReplyVM(
    koin: Koin
) : BasePagingVM<SquareVerifyReplyUS, SquareVerifyReplyInfo>(
    initialState = SquareVerifyReplyUS()
) {
    private val service: ApkApi by koin.inject()

    /**
     * passReply and failReply both go through here, and only the trend differs.
     */
    private fun postVerify(
        replyId: String,
        trend: Trend
    ) {
        // The success filter removes every entry with that id, duplicates included. If no entry
        // matches, the list keeps the same contents.
        loadData1(
            SquareVerifyReplyUS::postVerifyAsync,
            asyncMapper = { copy(postVerifyAsync = it) },
            // drop the handled reply from the list
            successMapper = {
                copy(
                    pagingData = pagingData.withList(
                        pagingData.list.filter { reply -> reply.id != replyId }
                    )
                )
            },
        ) {
            service.postReplyStatus(replyId, trend)
        }
    }

    override suspend fun fetchPage(
        state: SquareVerifyReplyUS,
        param: PagingRequestParam<SquareVerifyReplyInfo>,
    ): Flow<PagingResponse<SquareVerifyReplyInfo>> {
        // searchWords is read from the state passed in, so a changed search only takes effect on
        // pages fetched after the change.
        return service.searchWaitingReplies(param, state.searchWords)
    }

    override fun SquareVerifyReplyUS.getPagingData(): PagingData<SquareVerifyReplyInfo> {
        return pagingData
    }

    override fun SquareVerifyReplyUS.withPagingData(
        pagingData: PagingData<SquareVerifyReplyInfo>
    ): SquareVerifyReplyUS {
        return copy(pagingData = pagingData)
    }

    fun passReply(replyId: String) {
        postVerify(replyId = replyId, trend = Trend.Flat)
    }

    fun failReply(replyId: String) {
        postVerify(replyId = replyId, trend = Trend.Falling)
    }

    companion object Factory :
        ViewModelFactory<SquareVerifyReplyVM, SquareVerifyReplyUS>() {
        override fun create(context: ViewModelContext, koin: Koin): SquareVerifyReplyVM {
            return SquareVerifyReplyVM(koin)
        }
    }
}
