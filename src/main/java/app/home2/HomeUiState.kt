/*
 * Immutable Mavericks state with a curTab index, default 0, and three async results, each
 * Uninitialized until a request sets it.
 */
package app.home2

import app.download.ShareApkInfo
import app.download.UpdateCheck
import home2.HomeNotice
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * As a data class, it is changed with copy(), which makes a new instance.
 */
data class HomeUiState(
    val curTab: Int = 0,
    val checkUpdateState: Async<UpdateCheck?> = Uninitialized,
    val shareApkInfoState: Async<ShareApkInfo?> = Uninitialized,
    val loadNoticeAsync: Async<HomeNotice> = Uninitialized,
) : MavericksState
