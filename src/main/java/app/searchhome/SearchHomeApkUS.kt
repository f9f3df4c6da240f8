/*
 * Mavericks state for the search screen: sort key, query text and the suggestion request's async
 * result.
 */
package app.searchhome

import app.download.PrefKey
import app.search.SearchSuggestion
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class SearchHomeApkUS(
    val sortType: PrefKey = PrefKey.PlayCountKey,
    val searchWords: String = "",
    val searchAsync: Async<SearchSuggestion> = Uninitialized
) : MavericksState
