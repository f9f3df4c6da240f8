/*
 * Base fragment whose list is the rvCommon view of an included refresh layout, with an Epoxy
 * visibility tracker attached for as long as that view exists. The tracker is attached after the
 * parent's onViewCreated and detached in onDestroyView before the parent runs, so subclasses
 * overriding either callback must call super.
 */
package game.hero.ui.element.traditional.base

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.IncludeCommonRefreshRvBinding

/**
 * 基础列表 Fragment，提供带可见性追踪的 EpoxyRecyclerView;
 */
abstract class BaseRvFragment<VB : ViewBinding> : BaseBindingFrag<VB>() {

    /**
     * Created once per fragment instance and reused when the view is recreated, because attach and
     * detach are paired in the view callbacks.
     */
    private val visibilityTracker: EpoxyVisibilityTracker by lazy {
        EpoxyVisibilityTracker()
    }

    protected val rvViewBinding: IncludeCommonRefreshRvBinding by FragmentViewBindingDelegate(
        IncludeCommonRefreshRvBinding::class.java,
        this
    )

     override fun getEpoxyRecyclerView(): EpoxyRecyclerView {
        return rvViewBinding.rvCommon
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置可见性监听器;
        visibilityTracker.attach(getEpoxyRecyclerView())
    }

    @CallSuper
    override fun onDestroyView() {
        // Detaching comes first, while the list still has its layout manager and adapter; then
        // both are set to null and clear() runs, all before super.onDestroyView().
        getEpoxyRecyclerView().apply {
            visibilityTracker.detach(this)
            layoutManager = null
            adapter = null
            clear()
        }
        super.onDestroyView()
    }

}
