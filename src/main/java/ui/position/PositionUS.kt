/*
 * State for a single integer position, starting at zero.
 */
package ui.position

import com.airbnb.mvrx.MavericksState

data class PositionUS(val position: Int = 0) : MavericksState
