/*
 * Drives a paged Epoxy list from a BasePagingVM. When the view is created, a pull on the swipe
 * layout is wired to viewModel.refresh(), and RecyclerObserver is bound to the view lifecycle so
 * it builds list models through buildRecycleModels. Each Mavericks invalidate reads the current
 * state, takes its PagingData through the view model and passes the page state to
 * bindRefreshState. Every onResume calls retryOnError.
 */
package game.hero.ui.element.traditional.base

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.withState

import app.common.UniqueItem
import app.paging.PagingData
import app.ui.paging.RecyclerObserver
import app.paging3.BasePagingVM

/**
 * 通用分页Fragment
 * 支持泛型T：PagingData中的类型
 */
@StabilityInferred(parameters = 0)
abstract class BasePagingFragment<VB : ViewBinding, VM : BasePagingVM<S, T>, S : MavericksState, T : UniqueItem>
    : BaseRvFragment<VB>() {

    /**
     * observePaging reads this during onViewCreated, so it must be ready by then.
     */
    protected abstract val viewModel: VM

    /**
     * Created on first use in observePaging and kept for the fragment's lifetime, so the same
     * observer serves every view recreated for this instance.
     */
    private val pagingHelper by lazy { RecyclerObserver() }

    /**
     * Fills resultList with the models for the given state and page data; the observer calls it,
     * invalidate does not.
     */
    protected abstract fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: S, pagingData: PagingData<T>)

    protected open fun dealPagingData(pagingData: PagingData<T>) {
        // With no swipe layout, the page state is not used here.
        refreshLayout?.let { bindRefreshState(it, pagingData.state) }
    }

    protected open val refreshLayout: SwipeRefreshLayout?
        get() = rvViewBinding.srlCommon

    protected open fun setRefreshListener(refreshLayout: SwipeRefreshLayout?) {
        refreshLayout?.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    protected open fun observePaging() {
        // The view lifecycle owner is unavailable once the view is gone
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        pagingHelper.observeRecycler(
            viewModel = viewModel,
            lifecycleOwner = owner,
            recyclerView = getEpoxyRecyclerView(),
            dealRecycleBlock = { models, state, pagingData ->
                buildRecycleModels(models, state, pagingData)
            }
        )
    }

    protected open fun renderState(uiState: S) {
        // getPagingData is an extension on S declared by the view model, hence the with(viewModel)
        // scope.
        dealPagingData(with(viewModel) { uiState.getPagingData() })
    }

    protected open fun loadFirstPage() {
        // Runs on every resume, not only the first one.
        viewModel.retryOnError()
    }

    override fun invalidate() {
        // withState reads the view model's current state synchronously, so each invalidate renders
        // the latest state.
        withState(viewModel) { uiState ->
            renderState(uiState)
        }
    }

    override fun onResume() {
        super.onResume()
        loadFirstPage()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRefreshListener(refreshLayout)
        // Runs after the refresh listener is set; because of CallSuper, subclasses must call super
        // here or paging is never observed.
        observePaging()
    }
}
