/*
 * Screen state for a searchable square list, with its notices, paged items and the result of
 * joining a group.
 */
package daldator

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.square.SquareItem
import app.square2.SquareNoticeInfo
import app.download.ShareApkInfo as ShareInfo
import app.paging.PagingData

/**
 * Defaults start with no search words, no notices, a page size of 10 and no join attempt.
 */
data class DaldaTorUS(
    val searchWords: String = "",
    val noticeList: List<SquareNoticeInfo> = emptyList(),
    val pagingData: PagingData<SquareItem> = PagingData(pageSize = 10),
    val joinGroupAsync: Async<ShareInfo> = Uninitialized
) : MavericksState
