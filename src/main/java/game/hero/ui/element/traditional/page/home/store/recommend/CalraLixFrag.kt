/*
 * Shows a store page of category groups, using the StoreAreaVM that belongs to the parent
 * fragment. Each paged StoreCategoryInfo becomes one group model that carries a nested model per
 * apk, and paging-status models follow all the groups. An area change is passed to the view model.
 * An apk tap opens its detail page by apkId, and a group's more-tap opens that category using its
 * id and title.
 */
package game.hero.ui.element.traditional.page.home.store.recommend

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.parentFragmentViewModel
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.home.store.BaseStoreListFrag
import app.store.state.CalraLixUS
import app.store.state.StoreAreaVM
import app.nav.IxreRixNavigator
import app.nav.CalraLixMoreNavigator
import app.paging.PagingData
import calralix.model.RvItemCalraLixApkModel
import calralix.model.RvItemCalraLixGroupModel
import app.store.StoreCategoryInfo

class CalraLixFrag :
    BaseStoreListFrag<FragmentCommonRefreshRvBinding, StoreAreaVM, CalraLixUS, StoreCategoryInfo>() {
    companion object {
        /**
         * Returned from getPageName.
         */
        private const val title = "商店-推荐"
        private const val enabled = true
    }

    override val layoutId: Int = R.layout.fragment_common_refresh_rv

    protected val viewBinding: FragmentCommonRefreshRvBinding by FragmentViewBindingDelegate(
        FragmentCommonRefreshRvBinding::class.java,
        this
    )

    /**
     * Obtained from the parent fragment, so sibling fragments under the same parent share one area
     * state.
     */
    override val viewModel: StoreAreaVM by parentFragmentViewModel()

    fun headerView(): View? {
        return null
    }

    fun isAreaEnabled(): Boolean {
        return enabled
    }

    override fun getPageName(): String? {
        return title
    }

    override fun getTopBarBackView(): View? = null

    override fun onAreaChanged(area: StoreAreaParam) {
        viewModel.setAreaParam(area)
    }

    /**
     * Walks pagingData.list in order. For example, two categories holding 3 and 0 apks give two
     * group models, the first with 3 nested apk models and the second with an empty list, and the
     * status models come after them.
     */
    override fun buildRecycleModels(resultList: MutableList<EpoxyModel<*>>, uiState: CalraLixUS, pagingData: PagingData<StoreCategoryInfo>) {
        pagingData.list.forEach {
            // Each nested model is keyed by apkId, so keys only stay distinct within a group if
            // its apkIds do.
            val apkModels = it.apkList.map { app ->
                RvItemCalraLixApkModel(
                ).setModelKey(app.apkId)
                    .setApkId(app.apkId)
                    .setLabel(app.label)
                    .setIcon(app.iconUrl)
                    .setCover(app.coverInfo)
                    .setTagList(app.tagList)
                    .setClickListener(::onApkClick)
            }
            // The group model is keyed by category id.
            resultList.add(
                RvItemCalraLixGroupModel(
                ).setModelKey(it.id)
                    .setCategoryId(it.id)
                    .setTitle(it.title)
                    .setModels(apkModels)
                    .setMoreClickListener(::onGroupClick)
            )
        }

        // Added last, so the paging status always sits below every group.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvViewBinding.rvCommon.run {
            // Zeroes the left, top and right padding of the shared list and keeps its bottom
            // padding.
            setPadding(0, 0, 0, paddingBottom)
        }
    }

    private fun onApkClick(
        index: RvItemCalraLixApkModel,
        holder: RvItemCalraLixApk,
        view: View,
        pos: Int
    ) {
        IxreRixNavigator.openDetail(index.apkId)
    }

    private fun onGroupClick(
        index: RvItemCalraLixGroupModel,
        holder: RvItemCalraLixGroup,
        view: View,
        pos: Int
    ) {
        // The title is passed along with the id so the opened page can show the group's heading.
        CalraLixMoreNavigator.open(index.categoryId, index.title)
    }
}
