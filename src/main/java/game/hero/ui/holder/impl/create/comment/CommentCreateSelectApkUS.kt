/*
 * Holds the typed search text and the paged app search results shown for it.
 */
package game.hero.ui.holder.impl.create.comment

import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.apk.SearchApkInfo

data class CommentCreateSelectApkUS(
    val searchWords: String = "",
    val pagingData: PagingData<SearchApkInfo> = PagingData()
) : MavericksState
