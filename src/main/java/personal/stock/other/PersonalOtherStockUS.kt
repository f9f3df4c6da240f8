package personal.stock.other

import app.apkinfo.DataWithApkStatus
import app.paging.PagingData
import user.UserStockRecord
import com.airbnb.mvrx.MavericksState

/**
 * viewModel的UI状态
 */
data class PersonalOtherStockUS(
    val searchWords: String = "",
    val list: List<DataWithApkStatus<UserStockRecord>> = emptyList(),
    val pagingData: PagingData<UserStockRecord> = PagingData()
) : MavericksState
