package app.meltavex

import app.paging.PagingData
import app.viewmodel.core.UiState
import game.hero.data.entity.square.SquareItem

data class MeltaVexUS(
    val searchWords: String = "",
    val pagingData: PagingData<SquareItem> = PagingData()
) : UiState
