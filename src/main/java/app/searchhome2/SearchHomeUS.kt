/*
 * Immutable Mavericks state holding the typed input, separately stored search words, and the async
 * load of preparation info, which stays Uninitialized until requested.
 */
package app.searchhome2

import app.search.SearchHomePrepareInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SearchHomeUS(
    val input: String = "",
    val searchWords: String = "",
    val prepareAsync: Async<SearchHomePrepareInfo> = Uninitialized,
) : MavericksState
