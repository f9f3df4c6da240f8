/*
 * Holds the search screen state: the raw typed input, the committed search term, results paged 20
 * at a time and the follow request's progress.
 */
package app.searchuser

import app.paging.PagingData
import app.user3.SearchUserResult
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SearchUserUS(
    val input: String = "",
    val searchWords: String = "",
    val pagingData: PagingData<SearchUserResult> = PagingData(pageSize = 20),
    val changeFollowAsync: Async<String?> = Uninitialized,
) : MavericksState
