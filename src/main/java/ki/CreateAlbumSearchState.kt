/*
 * Mavericks state for the album apk search: the text being typed, the committed search words, and
 * the loaded result pages.
 */
package ki

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.apk.SearchApkInfo

data class CreateAlbumSearchUS(
    val input: String = "",
    val searchWords: String = "",
    val pagingData: PagingData<SearchApkInfo> = PagingData()
) : MavericksState {
    override fun toString(): String {
        return "CreateAlbumSearchUS(input=$input, searchWords=$searchWords, pagingData=$pagingData)"
    }
}
