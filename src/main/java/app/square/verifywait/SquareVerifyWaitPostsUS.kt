/*
 * Screen state for posts awaiting review: the search keyword, the loaded list of square items, and
 * the status of the latest approve or reject request.
 */
package app.square.verifywait

import app.paging.PagingData
import game.hero.data.entity.square.SquareItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SquareVerifyWaitPostsUS(
    /**关键字搜索**/
    val searchWords: String = "",

    val pagingData: PagingData<SquareItem> = PagingData<SquareItem>(),

    val postVerifyAsync: Async<Unit> = Uninitialized,
) : MavericksState
