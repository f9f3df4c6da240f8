/*
 * Shows store search results as a paged Epoxy list under a search bar with an area picker. In
 * onCreate the fragment pushes area changes into the area dialog and refreshes right away when it
 * was opened with search text. In onViewCreated it binds the input field to the view model through
 * CommonSearchHelper, opens the area popup from the bar, and shows the keyboard when there is no
 * starting text. Each page of StoreApk items becomes StoreSimpleApkModel rows followed by a paging
 * status row. On back, the typed text is returned as the "searchText" result extra, which
 * StoreSearchResultContract reads.
 */
package game.hero.ui.element.traditional.page.home.store.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.KeyboardUtils
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentStoreSearchBinding
import game.hero.ui.element.traditional.databinding.IncludeStoreSearchBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.home.store.StoreAreaSelectDialog
import game.hero.ui.element.traditional.page.home.store.rv.RvItemStoreSimpleApk
import game.hero.ui.holder.impl.store.search.StoreSearchArgs
import storemodel.StoreSimpleApkModel
import app.paging.PagingData
import app.common2.AreaResources
import search.CommonSearchHelper
import app.nav.IxreRixNavigator
import app.store.StoreApk
import app.storesearch.StoreSearchUiState
import app.storesearch.StoreSearchViewModel

/**
 * 分页列表展示
 */
internal class StoreSearchFragment() :
    BasePagingFragment<FragmentStoreSearchBinding, StoreSearchViewModel, StoreSearchUiState, StoreApk>() {

    override val layoutId: Int = R.layout.fragment_store_search

    protected val viewBinding: FragmentStoreSearchBinding by FragmentViewBindingDelegate(
        FragmentStoreSearchBinding::class.java,
        this
    )
    private val searchBarBinding: IncludeStoreSearchBinding by FragmentViewBindingDelegate(
        IncludeStoreSearchBinding::class.java,
        this
    )
    private val args: StoreSearchArgs by args()

    override val viewModel: StoreSearchViewModel by fragmentViewModel()

    /**
     * Built lazily, so the dialog is made only when first used; whatever the user picks in it is
     * handed to viewModel.updateAreaParam.
     */
    private val areaDialog by lazy {
        StoreAreaSelectDialog(this, viewModel::updateAreaParam)
    }

    companion object {}

    /**
     * Returning null gives this page no swipe-to-refresh layout.
     */
    override val refreshLayout: SwipeRefreshLayout?
        get() = null

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView {
        return viewBinding.rvStoreSearchResult
    }

    override fun getTopBarBackView(): View {
        return viewBinding.btnStoreSearchCancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so it is not tied to the view's
        // lifetime; uniqueOnly() keeps an unchanged areaParam from being delivered to the dialog
        // again.
        viewModel.onEach(StoreSearchUiState::areaParam, uniqueOnly()) { areaParam ->
            areaDialog.showAreaList(areaParam)
        }
        // Refresh only when opened with non-blank text; with null or blank text nothing loads
        // until the user types.
        val searchKey = args.searchText
        if (!searchKey.isNullOrBlank()) {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBarBinding.etStoreSearchInput.isEnabled = true
        // The false flag and the view model are passed unchanged to the shared helper that wires
        // up the input field.
        CommonSearchHelper.bindSearch(
            searchBarBinding.etStoreSearchInput,
            false,
            viewModel
        )

        searchBarBinding.bgStoreSearchArea.setClickAction {
            areaDialog.showPopupWindow(searchBarBinding.bgStoreSearchArea)
        }
        // Without uniqueOnly, the area icon and short name are reapplied from state each time the
        // view is created.
        viewModel.onEach(StoreSearchUiState::areaParam) {
            searchBarBinding.ivStoreAreaIcon.setImageResource(AreaResources.getAreaIconRes(it))
            searchBarBinding.tvStoreAreaShort.setText(AreaResources.getShortNameRes(it))
        }
        // This mirrors the check in onCreate: the keyboard opens only when no search text was
        // passed in.
        val searchKey = args.searchText
        if (searchKey.isNullOrBlank()) {
            KeyboardUtils.showSoftInput(searchBarBinding.etStoreSearchInput)
        }
    }

    override fun dismissKeyboardOrBack() {
        // A null text becomes "", so the result extra is always a string.
        val input = searchBarBinding.etStoreSearchInput.text?.toString().orEmpty()
        // With no activity attached, no result is set, but the back handling below still runs.
        activity?.let {
            val data = Intent().apply {
                putExtra("searchText", input)
            }
            it.setResult(Activity.RESULT_OK, data)
        }
        // The result is set before the base back handling runs.
        super.dismissKeyboardOrBack()
    }

    /**
     * Left empty on purpose, so the first load comes only from the refresh in onCreate.
     */
    override fun loadFirstPage() {
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: StoreSearchUiState,
        pagingData: PagingData<StoreApk>
    ) {
        // Adds one row per item in the current page list, in list order, each keyed by its
        // uniqueId.
        pagingData.list.forEach { searchBean ->

            resultList.add(
                StoreSimpleApkModel()
                    .id(searchBean.uniqueId)
                    .setApkUniqueId(
                        // id "0" or blank means no store id: identify by package and area instead
                        if (searchBean.apkId == "0" || searchBean.apkId.isBlank()) {
                            // For example, apkId "0" with package p gives PkgWithArea(p, reqValue
                            // of the area currently selected), so the row's identity follows the
                            // chosen area.
                            ApkUniqueId.PkgWithArea(
                                pkgName = searchBean.pkgName,
                                area = uiState.areaParam.reqValue
                            )
                        } else {
                            ApkUniqueId.Id(searchBean.apkId)
                        }
                    )
                    .setLabel(searchBean.label)
                    .setVersion(searchBean.versionName)
                    .setDeveloper(searchBean.developer)
                    .setIcon(searchBean.iconUrl)
                    .setClickListener(this::openIxreRix)
            )
        }
        // Adds the paging status item after the results; R.string.string_search_empty_tip is what
        // it shows for its empty case.
        resultList.buildNormalPagingStatus(
            pagingData = pagingData,
            viewModel = viewModel,
            emptyTipRes = { R.string.string_search_empty_tip },
        )
    }

    private fun openIxreRix(
        item: StoreSimpleApkModel,
        holder: RvItemStoreSimpleApk,
        itemView: View,
        position: Int
    ) {
        // Only the row's apkUniqueId is used; no album or group is passed.
        IxreRixNavigator.openOfficial(
            apkUniqueId = item.apkUniqueId,
            albumId = null,
            groupId = null
        )
    }
}
