/*
 * Shows paged APK search results in an Epoxy list with the shared search bar on top. Each time the
 * base paging fragment rebuilds, buildRecycleModels adds a sort-type header (only when the page
 * has results), then one row per APK, then the paging status rows. Tapping the header opens an
 * XPopup sort chooser anchored to it. Picking a different sort is passed to
 * SearchListVM.updateSortType. Tapping a row opens the detail page for that apk id. The companion
 * click handlers hold no fragment reference, so the sort handler takes the fragment as a
 * parameter.
 */
package game.hero.ui.element.traditional.page.search.list

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.fragmentViewModel
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.data.entity.apk.simple.SimpleApkInfo6
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentSearchListBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchWithBackBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.search.dialog.SearchSortChooseDialog
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchApk
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchSortType
import search.list.SearchListUS
import search.list.SearchListVM
import search.CommonSearchHelper
import search.home.SearchApkModel
import search.home.SearchSortTypeModel
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.download.PrefKey
import com.lxj.xpopup.XPopup

class SearchListFragment : BasePagingFragment<FragmentSearchListBinding, SearchListVM, SearchListUS, SearchApkInfo>() {

    companion object {

        /**
         * 排序
         */
        private fun onSortItemClick(
            fragment: SearchListFragment,
            model: SearchSortTypeModel,
            parentView: RvItemSearchSortType,
            clickedView: View?,
            position: Int,
        ) {

            // The sort currently shown in the header is passed to the dialog so it can tell
            // whether the user actually changed it.
            val sortType = model.sortType

            fragment.showSortDialog(sortType, parentView)
        }

        /**
         * 打开详情
         */
        private fun onApkItemClick(
            model: SearchApkModel,
            parentView: RvItemSearchApk,
            clickedView: View?,
            position: Int,
        ) {

            val info = model.info

            // The detail page is opened by the raw apk id value, not by the wrapping ApkId.
            IxreRixNavigator.openDetail(info.apkId.value)

        }

    }

    override val layoutId: Int = R.layout.fragment_search_list

    /**
     * Returning null means this list has no swipe-to-refresh wrapper.
     */
    override val refreshLayout: SwipeRefreshLayout?
        get() = null

    protected val viewBinding by FragmentViewBindingDelegate(FragmentSearchListBinding::class.java, this)
    /**
     * The included search bar is bound from the same fragment view, alongside the main layout
     * binding.
     */
    private val searchBinding by FragmentViewBindingDelegate(IncludeCommonSearchWithBackBinding::class.java, this)


    /**
     * 界面名称
     */
    override fun getPageName(): String? = "首页-搜索-更多"

    /**
     * 列表
     */
    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = viewBinding.rvSearchListResult

    /**
     * 数据
     */
    override val viewModel: SearchListVM by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Binds the search bar to the same view model that drives the list, so searches typed here
        // update these results.
        CommonSearchHelper.bindSearch(searchBinding, true, true, null, viewModel)

    }

    override fun getTopBarBackView() = searchBinding.btnCommonSearchBack

    /**
     * 构建列表
     */
    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SearchListUS,
        pagingData: PagingData<SearchApkInfo>,
    ) {

        /**
         * 排序
         */
        if (pagingData.list.isNotEmpty()) {
            // The header is skipped for an empty result so an empty page shows only the paging
            // status. Its fixed id "sortType" keeps it as one stable Epoxy model across rebuilds.
            resultList.add(
                SearchSortTypeModel()
                    .id("sortType")
                    .setSortType(uiState.sortType)
                    .setSortClick { model, parentView, clickedView, position ->

                        val fragment = this@SearchListFragment

                        // The companion function is static, so the enclosing fragment is passed in
                        // to reach showSortDialog and the view model.
                        onSortItemClick(fragment, model, parentView, clickedView, position)

                    }
            )
        }

        /**
         * APK列表
         */
        pagingData.list.map {
            // Each search result is converted to SimpleApkInfo6, with the plain apkId wrapped in
            // ApkId, because that is the type RvItemSearchApk.setInfo takes.
            SimpleApkInfo6(ApkId(it.apkId), it.label, it.iconUrl, it.versionName, it.size)
        }.forEach {
            // Using the apk id as the model key gives each row a stable identity between pages and
            // rebuilds.
            resultList.add(
                SearchApkModel()
                    .setModelKey(it.apkId.value)
                    .setInfo(it)
                    .setClickListener { model, parentView, clickedView, position ->

                        onApkItemClick(model, parentView, clickedView, position)

                    }
            )
        }

        /**
         * 列表状态
         */
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }


    private fun showSortDialog(currentSortType: PrefKey, view: View) {

        val dialog = SearchSortChooseDialog(this) {

            // Choosing the sort that is already active does nothing, so the view model is updated
            // only on a real change.
            if (it != currentSortType) {

                viewModel.updateSortType(it)
            }
        }

        // The popup is anchored to the tapped header and centred horizontally on it. It is
        // destroyed on dismiss, so each tap builds a new dialog. Click-through and touch-through
        // let touches outside it reach the views underneath.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .atView(view)
            .isCenterHorizontal(true)
            .isClickThrough(true)
            .isTouchThrough(true)
            .asCustom(dialog)
            .show()

    }


}
