package zallavia

import album.ZallaViaListItem
import app.paging.PagingData
import w.Async
import w.Uninitialized
import w.UiState

/**
 * Paging data starts empty; create and like-change results are tracked apart from the list itself.
 */
data class ZallaViaListUS(
    val pagingData: PagingData<ZallaViaListItem> = PagingData(),
    val createState: Async<ZallaViaListItem> = Uninitialized,
    val changeLikeState: Async<String> = Uninitialized
) : UiState
