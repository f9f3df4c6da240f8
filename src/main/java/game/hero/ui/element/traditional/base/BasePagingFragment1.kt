/*
 * Drives a paged Epoxy list from a BaseResponsePagingVM, like BasePagingFragment but without
 * Mavericks invalidate. Instead, state is rendered by collecting viewModel.stateFlow inside
 * repeatOnLifecycle(RESUMED) on the view's lifecycle scope. onViewCreated attaches an
 * EpoxyVisibilityTracker to the list, wires pull-to-refresh to viewModel.refresh(), starts that
 * collection and binds RecyclerObserver through observeRecyclerByType. onDestroyView detaches the
 * tracker, and each onResume calls retryOnError.
 */
package game.hero.ui.element.traditional.base

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.MavericksState

import app.common.UniqueItem
import app.paging.PagingData
import app.ui.paging.RecyclerObserver
import app.paging3.BaseResponsePagingVM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 通用分页Fragment
 * 支持泛型T：PagingData中的类型
 */
@StabilityInferred(parameters = 0)
abstract class BasePagingFragment1<VB : ViewBinding, VM : BaseResponsePagingVM<S, *, T>, S : MavericksState, T : UniqueItem>
    : BaseRvFragment<VB>() {

    protected abstract val viewModel: VM

    /**
     * One tracker per fragment instance. It is attached to each new list view in onViewCreated and
     * detached in onDestroyView, so attach and detach stay paired for each view.
     */
    private val visibilityTracker2 by lazy { EpoxyVisibilityTracker() }

    private val trackingEnabled = true

    /**
     * Created on first use in observePaging and reused across view recreations of this instance.
     */
    private val pagingHelper by lazy { RecyclerObserver() }

    protected abstract fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: S, pagingData: PagingData<T>)

    protected open fun dealPagingData(pagingData: PagingData<T>) {
        refreshLayout?.let { bindRefreshState(it, pagingData.state) }
    }

    protected open val refreshLayout: SwipeRefreshLayout?
        get() = rvViewBinding.srlCommon

    protected open fun setRefreshListener(refreshLayout: SwipeRefreshLayout?) {
        refreshLayout?.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibilityTracker2.attach(getEpoxyRecyclerView())
        setRefreshListener(refreshLayout)

        // Launched in the view's lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed, and a new one starts for each recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the fragment itself is resumed
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each time the lifecycle reaches RESUMED again, a new collection starts and
                // renders the current state; dropping below RESUMED cancels it.
                observeState()
            }
        }

        // The launched block only runs once RESUMED is reached, so paging is bound before the
        // first state is rendered here.
        observePaging()
    }

    protected open fun observePaging() {
        // The view lifecycle owner is unavailable once the view is gone
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        pagingHelper.observeRecyclerByType(
            viewModel = viewModel,
            lifecycleOwner = owner,
            recyclerView = getEpoxyRecyclerView(),
            dealRecycleBlock = { models, state, pagingData ->
                buildRecycleModels(models, state, pagingData)
            }
        )
    }

    /**
     * Left empty because rendering is driven by the stateFlow collection started in onViewCreated.
     */
    override fun invalidate() {

    }

    protected open fun CoroutineScope.observeState() {
        // distinctUntilChanged drops a state equal to the previous one, so renderState runs only
        // on changes. launchIn(this) ties the job to the repeatOnLifecycle scope.
        viewModel.stateFlow
            .distinctUntilChanged()
            .onEach {state ->
                renderState(state)
            }
            .launchIn(this)
    }

    protected open fun renderState(uiState: S) {
        // By default this only passes the page state on to dealPagingData.
        dealPagingData(with(viewModel) { uiState.getPagingData() })
    }

    protected open fun loadFirstPage() {
        viewModel.retryOnError()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        loadFirstPage()
    }

    @CallSuper
    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the list view is still reachable.
        visibilityTracker2.detach(getEpoxyRecyclerView())
        super.onDestroyView()
    }

}
