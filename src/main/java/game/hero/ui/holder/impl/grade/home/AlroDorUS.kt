/*
 * Holds one Async slot for the account info, Uninitialized until a load begins.
 */
package game.hero.ui.holder.impl.grade.home

import grade.AlroDorInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class AlroDorUS(

    val loadAsync: Async<AlroDorInfo> = Uninitialized

) : MavericksState
