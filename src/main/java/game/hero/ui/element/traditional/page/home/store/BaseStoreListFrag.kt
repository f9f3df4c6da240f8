/*
 * Base for paged store list fragments that follow the area chosen in the parent fragment's shared
 * StoreHomeVM. Each time curArea changes, the subclass reacts first through onAreaChanged. After
 * that, the page tracker's "area" parameter is updated, wrapped in a pause and resume when the
 * page is already showing.
 */
package game.hero.ui.element.traditional.page.home.store

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.parentFragmentViewModel
import app.common.UniqueItem
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.base.BasePagingFragment
import app.store.state.HomeStoreUS
import app.store.state.StoreHomeVM
import app.paging3.BasePagingVM
import com.airbnb.mvrx.MavericksState

abstract class BaseStoreListFrag<VB : ViewBinding, VM : BasePagingVM<S, T>, S : MavericksState, T : UniqueItem> :
    BasePagingFragment<VB, VM, S, T>() {

    // 从父级 Fragment 获取共享的 VM
    private val parentViewModel: StoreHomeVM by parentFragmentViewModel()

    protected val isLazyLoadEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // uniqueOnly() skips repeated equal values, so an area that did not change triggers no
        // reload and no tracker update.
        parentViewModel.onEach(HomeStoreUS::curArea, uniqueOnly()) { param: StoreAreaParam ->
            /** 先子类逻辑优先，在父类PageTracker的上报逻辑 */
            onAreaChanged(param)

            // The pause and resume run only when the page is resumed and an area was already
            // tracked. The tracker's current visit then closes under the old area and reopens
            // under the new one. The first area simply sets the parameter.
            val needNotifyResume =
                lifecycle.currentState == Lifecycle.State.RESUMED && pageTracker?.getCommonParam("area") != null
            if (needNotifyResume) pageTracker?.onPause(this@BaseStoreListFrag)
            pageTracker?.withParams { trackParam -> trackParam.put("area", param.reqValue) }
            if (needNotifyResume) pageTracker?.onResume(this@BaseStoreListFrag)
        }
    }


    protected abstract fun onAreaChanged(param: StoreAreaParam)
}
