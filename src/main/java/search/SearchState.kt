/*
 * Mavericks state for search: the text being typed, the words last submitted for searching, and
 * the paged results, all empty by default.
 */
package search

import app.paging.PagingData
import game.hero.data.entity.apk.SearchApkInfo
import com.airbnb.mvrx.MavericksState

data class SearchState(val input: String = ""
                       , val searchWords: String = ""
                       , val pagingData: PagingData<SearchApkInfo> = PagingData()
                       ) : MavericksState {

    override fun toString(): String {
        return "SearchApkUS(input=$input, searchWords=$searchWords, pagingData=$pagingData)"
    }
}
