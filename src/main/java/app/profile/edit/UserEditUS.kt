package app.profile.edit

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Each update starts at Uninitialized until its request runs.
 */
data class UserEditUS(
    val updateAvatarState: Async<String> = Uninitialized,
    val updateNickState : Async<String> = Uninitialized,
    val updateSignatureState : Async<String> = Uninitialized,
    val updateHidePlayState : Async<Boolean> = Uninitialized,
):MavericksState
