/*
 * Holds the reserve screen's Mavericks state: the search query, the raw paged records, and those
 * records paired with install status.
 */
package mine.reserve

import app.apkinfo.DataWithApkStatus
import app.paging.PagingData
import com.airbnb.mvrx.MavericksState
import user.UserReserveRecord

internal data class MineReserveApkUS(
    val searchWords: String = "",
    val list: List<DataWithApkStatus<UserReserveRecord>> = emptyList(),
    val pagingData: PagingData<UserReserveRecord> = PagingData(),
) : MavericksState
