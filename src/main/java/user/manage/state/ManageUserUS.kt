/*
 * Immutable Mavericks state for a user-management screen. It holds the target user and the chat
 * toggles, plus one Async per request so that each action's loading, success or failure is tracked
 * on its own.
 */
package user.manage.state

import app.usersetting.UserSettingInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.user.simple.SimpleUserInfo

/**
 * isFromGroup has no default and must be passed in, while every Async starts as Uninitialized
 * until its request runs.
 */
data class ManageUserUS(
    val isFromGroup: Boolean,
    val userInfo: SimpleUserInfo? = null,
    val isTopChat: Boolean = false,
    val isQuietChat: Boolean = false,
    val fetchInfoAsync: Async<UserSettingInfo> = Uninitialized,
    val changeBanListAsync: Async<Unit> = Uninitialized,
    val postBanAsync: Async<Unit> = Uninitialized,
    val deletePostsAsync: Async<Unit> = Uninitialized,
    val toggleGroupManagerAsync: Async<Unit> = Uninitialized,
    val toggleSSRManagerAsync: Async<Unit> = Uninitialized,
    val cullUserAsync: Async<Unit> = Uninitialized,
    val resetInfoAsync: Async<Unit> = Uninitialized,
) : MavericksState
