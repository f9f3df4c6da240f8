package game.hero.ui.element.traditional.base.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import game.hero.ui.element.traditional.databinding.IncludeCommonTopBarBinding
import w.b_2
import w.h_2

abstract class BaseBindingFrag<VB : ViewBinding> : BaseFragment() {

    private val topBarViewBindingDelegate =
        FragmentViewBindingDelegate(IncludeCommonTopBarBinding::class.java, this)

    protected val topBarViewBinding: IncludeCommonTopBarBinding by topBarViewBindingDelegate

    private val visibilityTrackerLazy = lazy { EpoxyVisibilityTracker() }

    private val visibilityTracker get() = visibilityTrackerLazy.value

    override fun getTopBarBackView(): View? {
        return try {
            // Wrapped in try because the top bar binding can throw, for example when the layout
            // has no top bar; null then means no back button.
            topBarViewBinding.btnCommonTopBarBack
        } catch (ignore: Throwable) {
            null
        }
    }

    /**
     * Leaves the spinner running only while the state is h_2; every other state stops it.
     */
    private fun stopRefreshUnlessLoading(async: b_2<*>, refreshView: SwipeRefreshLayout) {
        if (async !is h_2<*>) {
            refreshView.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getEpoxyRecyclerView()?.let {
            // Detaches the tracker after the view is torn down, pairing with the attach in
            // onViewCreated.
            visibilityTracker.m(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getEpoxyRecyclerView()?.let {
            // Attaches only when a subclass returns a recycler view; the default returns null, so
            // nothing is tracked.
            visibilityTracker.l(it)
        }
    }

    protected open fun bindRefreshState(refreshView: SwipeRefreshLayout, async: b_2<*>) {
        // Posted so the refreshing flag changes after the current layout pass rather than during
        // it.
        refreshView.post {
            stopRefreshUnlessLoading(async, refreshView)
        }
    }

    protected open fun getEpoxyRecyclerView(): EpoxyRecyclerView? {
        return null
    }
}
