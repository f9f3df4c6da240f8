package game.hero.ui.holder.impl.type

import app.filter.ApkTypeFilterInfo
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * The category page: the selected tab and the filter groups its lists offer.
 */
data class ApkTypeState(
    val curPage: Int = 0,
    val loadAsync: Async<ApkTypeFilterInfo> = Uninitialized,
) : MavericksState
