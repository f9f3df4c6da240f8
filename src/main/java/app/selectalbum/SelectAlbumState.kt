/*
 * Screen state pairing the search words with the paged album list; it starts with no words and
 * default paging of page 1, size 10.
 */
package app.selectalbum

import app.paging.PagingData
import game.hero.data.entity.posts.SelectAlbumInfo
import com.airbnb.mvrx.MavericksState

/**
 * 选择专辑页面的状态
 */
data class SelectAlbumState(
    val searchWords: String = "",
    val pagingData: PagingData<SelectAlbumInfo> = PagingData(),
) : MavericksState {
    override fun toString(): String {
        return "SelectAlbumUS(searchWords=$searchWords, pagingData=$pagingData)"
    }
}
