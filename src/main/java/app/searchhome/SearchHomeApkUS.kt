package app.searchhome

import app.download.PrefKey
import ga.SearchSuggestion
import w.Async
import w.MavericksState
import w.Uninitialized

/**
 * Starts with no query and no result; the sort defaults to play count.
 */
data class SearchHomeApkUS(
    val sortType: PrefKey = PrefKey.PlayCountKey,
    val searchWords: String = "",
    val searchAsync: Async<SearchSuggestion> = Uninitialized
) : MavericksState
