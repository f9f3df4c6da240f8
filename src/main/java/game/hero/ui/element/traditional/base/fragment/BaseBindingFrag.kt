/*
 * Adds binding helpers on top of BaseFragment: the common top bar is bound through a delegate and
 * supplies the back button that BaseFragment wires up. An Epoxy visibility tracker is attached to
 * the subclass's list once the view exists and detached when it goes. A helper stops a
 * pull-to-refresh spinner based on an Async state.
 */
package game.hero.ui.element.traditional.base.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import game.hero.ui.element.traditional.databinding.IncludeCommonTopBarBinding
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading

abstract class BaseBindingFrag<VB : ViewBinding> : BaseFragment() {

    private val topBarViewBindingDelegate =
        FragmentViewBindingDelegate(IncludeCommonTopBarBinding::class.java, this)

    protected val topBarViewBinding: IncludeCommonTopBarBinding by topBarViewBindingDelegate

    private val visibilityTrackerLazy = lazy { EpoxyVisibilityTracker() }

    private val visibilityTracker get() = visibilityTrackerLazy.value

    override fun getTopBarBackView(): View? {
        // Any failure while binding the top bar yields null, and BaseFragment then sets no back
        // click listener.
        return try {
            topBarViewBinding.btnCommonTopBarBack
        } catch (ignore: Throwable) {
            null
        }
    }

    /**
     * Leaves the spinner running only while the state is Loading; every other state stops it.
     */
    private fun stopRefreshUnlessLoading(async: Async<*>, refreshView: SwipeRefreshLayout) {
        if (async !is Loading<*>) {
            refreshView.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getEpoxyRecyclerView()?.let {
            // Runs after super.onDestroyView, so getEpoxyRecyclerView must still return the list
            // at that point for the tracker to be detached.
            visibilityTracker.detach(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getEpoxyRecyclerView()?.let {
            visibilityTracker.attach(it)
        }
    }

    protected open fun bindRefreshState(refreshView: SwipeRefreshLayout, async: Async<*>) {
        // Posted to the view, so the check runs on a later pass of its message queue using the
        // Async captured now; for example, Loading keeps the spinner going, while Success or Fail
        // stops it.
        refreshView.post {
            stopRefreshUnlessLoading(async, refreshView)
        }
    }

    protected open fun getEpoxyRecyclerView(): EpoxyRecyclerView? {
        return null
    }
}
