package search.list

import app.download.PrefKey
import app.paging.PagingData
import game.hero.data.entity.apk.SearchApkInfo
import com.airbnb.mvrx.MavericksState

/**
 * input and searchWords start equal from the screen arguments; sortType defaults to PrefKey.PlayCountKey.
 */
data class SearchListUS(
    val sortType: PrefKey = PrefKey.PlayCountKey,
    val input: String = "",
    val searchWords: String = "",
    val pagingData: PagingData<SearchApkInfo> = PagingData(),
) : MavericksState
