package personal.stock.other

import app.common.UniqueItem
import app.paging.PagingData
import user.UserStockRecord
import viewmodel.SearchableState

/**
 * viewModel的UI状态
 */
data class PersonalOtherStockUS(
    override val searchWords: String = "",
    val list: List<UniqueItem<UserStockRecord>> = emptyList(),
    val pagingData: PagingData<UserStockRecord> = PagingData()
) : SearchableState
