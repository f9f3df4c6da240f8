package game.hero.ui.holder.impl.grade.home

import grade.AlroDorInfo
import w.Async
import w.MavericksState
import w.Uninitialized

/**
 * loadAsync starts Uninitialized, so no result exists until loadData runs.
 */
data class AlroDorUS(

    val loadAsync: Async<AlroDorInfo> = Uninitialized

) : MavericksState
