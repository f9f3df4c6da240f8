/*
 * State holding one selected position, which starts at 0.
 */
package index

import com.airbnb.mvrx.MavericksState

data class IndexUS(
    val position: Int = 0
) : MavericksState
