/*
 * Shows the reservation tab of the store as a paged list. Its StoreReserveVM is taken from a
 * parent fragment, so this fragment and that parent share one instance and its state. Area
 * changes, reserve taps and item taps all go through the view model or the navigator. onCreate
 * subscribes to toggleReserveAsync, which shows a reservation toast on success or passes the error
 * to ErrorHandler on failure.
 */
package game.hero.ui.element.traditional.page.home.store.reserve

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.parentFragmentViewModel
import app.common2.ErrorHandler
import app.common2.ReserveToaster
import app.store.StoreReserveApk
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.home.store.BaseStoreListFrag
import game.hero.ui.element.traditional.page.home.store.rv.RvItemStoreReserveApk
import storemodel.StoreReserveApkModel
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.store.state.StoreReserveState
import app.store.state.StoreReserveVM

/**
 * 游戏库-预约页面
 */
class StoreReserveFragment : BaseStoreListFrag<FragmentCommonRefreshRvBinding,
        StoreReserveVM, StoreReserveState, StoreReserveApk>() {

    override val layoutId = R.layout.fragment_common_refresh_rv

    override fun getPageName(): String? = "商店-预约"
    override fun getTopBarBackView(): View? = null

    private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)

    /**
     * Mavericks resolves this from a parent fragment, so this fragment must be hosted under a
     * fragment that owns a StoreReserveVM.
     */
    override val viewModel: StoreReserveVM by parentFragmentViewModel()

    /**
     * Forwards the new area to the shared view model, which owns the list state that this fragment
     * renders.
     */
    override fun onAreaChanged(area: StoreAreaParam) {
        viewModel.setAreaParam(area)
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: StoreReserveState,
        pagingData: PagingData<StoreReserveApk>
    ) {
        pagingData.list.mapTo(resultList) {
            // Inside the mapTo lambda, this is still the fragment; it is captured here and passed
            // on so the reserve handler can reach the shared viewModel.
            val fragment = this
            StoreReserveApkModel()
                .id(it.apkId)
                .setApkUniqueId(ApkUniqueId.Id(it.apkId))
                .setIcon(it.iconUrl)
                .setLabel(it.label)
                .setVersion(it.versionName)
                .setDeveloper(it.developer)
                .setHasReserved(it.hasReserved)
                .setReserveClickListener { model, rvItemSearchApk, view, position ->
                    onReserveApkClick(fragment, model, rvItemSearchApk, view, position)
                }
                .setClickListener(::onApkItemClick)
        }
        // The status models are appended after all items, so they render at the end of the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel,)
    }

    fun onContentEmpty() {
    }

    /**
     * Toggles a reservation only when apkUniqueId is the Id variant and does nothing for any other
     * variant. The models built above always use Id, so an item with apkId 42 leads to
     * updateReserve(42).
     */
    private fun onReserveApkClick(
        fragment: StoreReserveFragment,
        model: StoreReserveApkModel,
        apk: RvItemStoreReserveApk,
        view: View,
        position: Int
    ) {
        (model.apkUniqueId as? ApkUniqueId.Id)?.let {
            fragment.viewModel.updateReserve(it.apkId)
        }
    }

    private fun onApkItemClick(
        model: StoreReserveApkModel,
        apk: RvItemStoreReserveApk,
        view: View,
        position: Int
    ) {
        // Opens the detail screen with the model's unique id, and the other two arguments of
        // openOfficial are null.
        IxreRixNavigator.openOfficial(model.apkUniqueId, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The subscription is registered in onCreate, so it follows the fragment's lifecycle
        // rather than the view's. With uniqueOnly, each result is delivered once and is not
        // replayed when the lifecycle restarts. On success, the Boolean result tells
        // showReserveToast whether to show details.
        viewModel.onAsync(
            StoreReserveState::toggleReserveAsync,
            deliveryMode = uniqueOnly(),
            onFail = { e ->
                ErrorHandler.handleForFragment(e, this)
            }) { shouldShowDetail ->
            ReserveToaster.showReserveToast(shouldShowDetail)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the left, top and right padding of the shared recycler view and keeps its bottom
        // padding.
        rvViewBinding.rvCommon.updatePadding(left = 0, top = 0, right = 0)
    }

}
