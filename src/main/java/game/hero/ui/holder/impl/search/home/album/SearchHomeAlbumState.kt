package game.hero.ui.holder.impl.search.home.album

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import index.model.IndexAlbumInfo

/**
 * Album results of the search home page for the committed search words.
 */
data class SearchHomeAlbumState(
    val searchWords: String = "",
    val pagingData: PagingData<IndexAlbumInfo> = PagingData(),
) : MavericksState
