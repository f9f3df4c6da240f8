/*
 * Holds the screen's user info and four manager-home flags, all false until real values are
 * loaded.
 */
package rj

import com.airbnb.mvrx.MavericksState
import game.hero.ui.holder.impl.manager.home.ManagerHomeArgs
import user.UserInfo

data class PersonalPersonalUS(
    val userInfo: UserInfo = UserInfo(),
    val managerHomeArgs: ManagerHomeArgs = ManagerHomeArgs(false, false, false, false)
) : MavericksState
