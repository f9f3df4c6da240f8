package game.hero.ui.element.traditional.page.home.store.recommend

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.parentFragmentViewModel
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import game.hero.ui.element.traditional.page.home.store.BaseStoreListFrag
import app.store.state.CalraLixState
import game.hero.ui.holder.impl.store.CalraLixVM
import app.nav.IxreRixNavigator
import app.nav.CalraLixMoreNavigator
import app.paging.PagingData
import recommendmodel.StoreRecommendApkModel
import recommendmodel.StoreRecommendGroupModel
import storedata.StoreRecommendGroup

class CalraLixFrag :
    BaseStoreListFrag<FragmentCommonRefreshRvBinding, CalraLixVM, CalraLixState, StoreRecommendGroup>() {
    companion object {
        private const val title = "商店-推荐"
        private const val enabled = true
    }

    private val layoutId: Int = R.layout.fragment_common_refresh_rv

    override val viewBinding: FragmentCommonRefreshRvBinding by FragmentViewBindingDelegate(
        FragmentCommonRefreshRvBinding::class.java,
        this
    )

    /**
     * Shared with the parent fragment, so area changes and paging state survive this fragment
     * being recreated.
     */
    override val viewModel: CalraLixVM by parentFragmentViewModel()

    override fun headerView(): View? {
        return null
    }

    override fun layoutRes(): Int {
        return layoutId
    }

    override fun isAreaEnabled(): Boolean {
        return enabled
    }

    override fun pageName(): String {
        return title
    }

    override fun initView() {
        //Do nothing
    }

    /**
     * Forwards the picked area to the view model, which owns reloading the list for that area.
     */
    override fun onAreaChanged(area: StoreAreaParam) {
        viewModel.setAreaParam(area)
    }

    /**
     * One group model per paging entry, each holding a nested row of apk models; the group and apk
     * ids double as Epoxy model ids, so they must be unique within their list for diffing to work.
     */
    override fun buildModels(resultList: MutableList<EpoxyModel<*>>, uiState: CalraLixState, pagingData: PagingData<StoreRecommendGroup>) {
        pagingData.list.forEach {
            val apkModels = it.apks.map { app ->
                StoreRecommendApkModel(
                ).id(app.id)
                    .apkId(app.id)
                    .name(app.name)
                    .icon(app.icon)
                    .cover(app.cover)
                    .tags(app.tags)
                    .onClick(::onApkClick)
            }
            resultList.add(
                StoreRecommendGroupModel(
                ).id(it.id)
                    .categoryId(it.id)
                    .title(it.title)
                    .models(apkModels)
                    .onClick(::onGroupClick)
            )
        }

        // Appended after the groups so the paging status row (loading, end or error) sits at the
        // bottom of the list.
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.rvCommon.run {
            // Keeps only the existing bottom padding and zeroes the other sides, so the list runs
            // edge to edge.
            setPadding(0, 0, 0, paddingBottom)
        }
    }

    private fun onApkClick(
        index: StoreRecommendApkModel,
        holder: RvItemCalraLixApk,
        view: View,
        pos: Int
    ) {
        IxreRixNavigator.openDetail(index.apkId())
    }

    private fun onGroupClick(
        index: StoreRecommendGroupModel,
        holder: RvItemCalraLixGroup,
        view: View,
        pos: Int
    ) {
        // Opens the full category page using the group's id and title as carried on the model.
        CalraLixMoreNavigator.open(index.categoryId(), index.title())
    }
}
