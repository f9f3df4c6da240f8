package app.weltetec

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import user.UserInfo

/**
 * 他人个人信息页状态
 */
data class WelteTecUS(
    val loadAsync: Async<UserInfo> = Uninitialized,
    val changeFollowAsync: Async<String?> = Uninitialized,
) : MavericksState
