/*
 * Mavericks state for a paged post list: the chosen sort and the pages loaded so far.
 */
package community.apk

import com.airbnb.mvrx.MavericksState
import game.hero.data.entity.common.KeyValue
import community.PostsListItem
import app.paging.PagingData

data class CommunityApkListUS(
    val sortInfo: KeyValue = KeyValue.EMPTY,
    val pagingData: PagingData<PostsListItem> = PagingData(),
) : MavericksState
