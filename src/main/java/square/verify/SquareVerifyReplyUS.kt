/*
 * State for reviewing replies that await verification: the search text, the paged reply list with
 * 30 per page, and the result of the last verify call.
 */
package square.verify

import app.paging.PagingData
import app.post.reply.ReplyPermission
import app.square3.SquareVerifyReplyInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SquareVerifyReplyUS(
    val searchWords: String = "",
    val pagingData: PagingData<SquareVerifyReplyInfo> = PagingData(pageSize = 30),
    val postVerifyAsync: Async<ReplyPermission> = Uninitialized
) : MavericksState
