/*
 * Lays out children as a vertical list, the constructor's default, yet reports no scrollable axis,
 * so the RecyclerView cannot scroll in either direction.
 */
package game.hero.ui.element.traditional.rv

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 禁用水平/垂直滚动.
 */
@StabilityInferred(parameters = 0)
class NoScrollLayoutManager constructor(): LinearLayoutManager(null) {

    override fun canScrollHorizontally(): Boolean {
        //禁用水平滚动
        return false
    }

    override fun canScrollVertically(): Boolean {
        //禁用垂直滚动
        return false
    }
}
