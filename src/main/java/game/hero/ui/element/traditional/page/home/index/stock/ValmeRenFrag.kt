/*
 * Shows the paged records as a two-column grid. For each page of data, `buildRecycleModels` turns
 * every record into a `ValmeRenModel` and then adds the paging status row after them. Tapping a
 * card goes to `handleItemClick`, which opens the detail page for that record's apk id.
 * `onViewCreated` sets up the layout manager, the padding and the spacing decoration after the
 * base fragment has built its view.
 */
package game.hero.ui.element.traditional.page.home.index.stock

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ConvertUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import com.fondesa.recyclerviewdivider.dividerBuilder
import index.model.ValmeRenRecord
import app.valmeren.ValmeRenState
import app.valmeren.ValmeRenViewModel
import app.nav.IxreRixNavigator
import app.paging.PagingData

/**
 * 收录界面
 */
class ValmeRenFrag :
    BasePagingFragment<FragmentCommonRefreshRvBinding, ValmeRenViewModel, ValmeRenState, ValmeRenRecord>() {

    override val layoutId = R.layout.fragment_common_refresh_rv
    private val viewBinding by FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)
    override val viewModel: ValmeRenViewModel by fragmentViewModel()
    /**
     * This string is what `getPageName` returns.
     */
    private val title = "首页-收录"

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: ValmeRenState,
        pagingData: PagingData<ValmeRenRecord>
    ) {
        // Every record becomes its own model, keyed by its `uniqueId`, so the list can tell items
        // apart when it diffs and rebinds them.
        pagingData.list.forEach {
            resultList += ValmeRenModel()
                .setKey(it.uniqueId)
                .setInfo(it)
                .setClick { model, itemView, clickedView, position ->
                    handleItemClick(model, itemView, clickedView, position)
                }
        }
        // The paging status is added after all the record models, so it always shows as the last
        // row of the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    /**
     * Only the model's stored record is used here. The item view, the clicked view and the
     * position are passed in but never read.
     */
    private fun handleItemClick(rvData: ValmeRenModel, view: RvItemValmeRen, v: View, pos: Int) {
        val rv = rvData.info
        IxreRixNavigator.openDetail(rv.apkInfo.apkId)
    }

    /**
     * Returning null means this page has no back view in its top bar.
     */
    override fun getTopBarBackView(): View? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The super call comes first so the base fragment has set up `rvViewBinding.rvCommon`
        // before it is changed here.
        super.onViewCreated(view, savedInstanceState)
        val spanCount = 2
        // With a span count of 2, every record takes one column, so the records fill the grid two
        // per row.
        rvViewBinding.rvCommon.layoutManager = GridLayoutManager(context, spanCount)
        rvViewBinding.rvCommon.run {
            // Keeps the side padding and clears the top; the bottom gets 21 units converted
            // through ConvertUtils.dp2px so the last row is not flush with the screen edge.
            setPadding(
                paddingLeft, 0,
                paddingRight, ConvertUtils.dp2px(21f)
            )
        }

        // Adds empty space between items as a decoration. If the fragment has no context, the safe
        // calls skip this step without any error.
        context?.dividerBuilder()?.asSpace()
            ?.size(24, 3)
            ?.build()?.addTo(rvViewBinding.rvCommon)
    }

    /**
     * The page name is the fixed title declared above.
     */
    override fun getPageName(): String = title
}
