/*
 * Builds a pull-to-refresh list screen on top of BaseRvFragment. The layout comes from
 * fragment_common_refresh_rv, the Epoxy list from a binding made by FragmentViewBindingDelegate,
 * and the swipe layout from rvViewBinding. Once the view exists, the swipe gesture is wired to the
 * abstract onRefresh, so subclasses only supply what a refresh reloads.
 */
package game.hero.ui.element.traditional.base

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.airbnb.epoxy.EpoxyRecyclerView

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.IncludeCommonRefreshRvBinding

/**
 * 带刷新的公共Fragment
 */
@StabilityInferred(parameters = 0)
abstract class BaseCommonRefreshFrag : BaseRvFragment<IncludeCommonRefreshRvBinding>() {

    override val layoutId: Int = R.layout.fragment_common_refresh_rv

    /**
     * Binds IncludeCommonRefreshRvBinding against this fragment; getEpoxyRecyclerView reads
     * rvCommon from this binding, not from rvViewBinding.
     */
    protected open val viewBinding by FragmentViewBindingDelegate(IncludeCommonRefreshRvBinding::class.java, this)

    protected open val refreshLayout: SwipeRefreshLayout
        get() = rvViewBinding.srlCommon

    /**
     * 设置刷新监听
     */
    protected open fun setRefreshListener(refreshLayout: SwipeRefreshLayout?) {
        // A null layout leaves nothing wired, so pulling has no effect.
        refreshLayout?.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses can override refreshLayout or setRefreshListener to change which layout gets
        // the listener or what it does.
        setRefreshListener(refreshLayout)
    }

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = viewBinding.rvCommon

    protected abstract fun onRefresh()
}
