/*
 * Holds Mavericks screen state: a search string, UserBradaTor items wrapped with APK status, and
 * their paging data.
 */
package bradator

import app.apkinfo.DataWithApkStatus
import com.airbnb.mvrx.MavericksState
import app.paging.PagingData
import user.UserBradaTor

data class PersonalBradaTorUS(
    val searchWords: String = "",
    val list:List<DataWithApkStatus<UserBradaTor>> = emptyList(),
    val pagingData: PagingData<UserBradaTor> = PagingData(),
) : MavericksState
