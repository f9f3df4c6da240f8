package game.posts

import app.apk.ApkPostsItem
import app.paging.PagingData
import app.ui.UiState

/**
 * Immutable UI state; paging data defaults to an empty PagingData.
 */
data class GamePostsUS(val pagingData: PagingData<ApkPostsItem> = PagingData()): UiState {

    fun withPagingData(pagingData: PagingData<ApkPostsItem>) : GamePostsUS = GamePostsUS(pagingData = pagingData)
}
