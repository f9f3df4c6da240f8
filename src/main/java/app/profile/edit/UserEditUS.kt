package app.profile.edit

import w.b_2
import w.p0_2
import w.q_2

/**
 * Each update starts at p0_2 until its request runs.
 */
data class UserEditUS(
    val updateAvatarState: b_2<String> = p0_2,
    val updateNickState : b_2<String> = p0_2,
    val updateSignatureState : b_2<String> = p0_2,
    val updateHidePlayState : b_2<Boolean> = p0_2,
):q_2
