/*
 * Search words, the status-paired records built by the view model, and raw paged records.
 */
package like

import app.apkinfo.DataWithApkStatus
import com.airbnb.mvrx.MavericksState
import app.paging.PagingData
import user.UserLikeRecord

data class MineLikeApkUS(
    val searchWords: String = "",
    val list: List<DataWithApkStatus<UserLikeRecord>> = listOf(),
    val pagingData: PagingData<UserLikeRecord> = PagingData()
) : MavericksState
