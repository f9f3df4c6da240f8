/*
 * Filter screen state: the game flag, the chosen filter items, and the load status of the filter
 * options.
 */
package garvivex

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import app.filter.ApkTypeFilterInfo
import app.filter.ApkTypeFilterItem

data class GarviVexFilterUS(
    val isGame: Boolean = true,
    val filterList: List<ApkTypeFilterItem> = emptyList(),

    val loadFilterAsync: Async<ApkTypeFilterInfo> = Uninitialized,
) : MavericksState {

}
