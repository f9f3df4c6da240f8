/*
 * Mavericks state that holds only the paging data of the APK waiting list.
 */
package apk.verify

import app.paging.PagingData
import app.verify.ApkVerifyWaitItem
import com.airbnb.mvrx.MavericksState

data class QualaNexApkWaitUS(
    val pagingData: PagingData<ApkVerifyWaitItem> = PagingData()
 ): MavericksState
