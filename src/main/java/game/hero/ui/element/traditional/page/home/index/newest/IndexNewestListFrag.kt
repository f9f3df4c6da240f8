/*
 * Shows a paged list of apps for one tab, either Newest or Reserve, chosen by the Mavericks args
 * this fragment is created with. Each time the base class rebuilds the list, buildRecycleModels
 * turns the current paging data into one model per app, then adds the paging status rows. Tapping
 * an item opens that app's detail page. getPageName returns a different name for each tab.
 */
package game.hero.ui.element.traditional.page.home.index.newest

import android.os.Bundle
import android.view.View
import app.nav.IxreRixNavigator
import app.paging.PagingData
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ConvertUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.holder.impl.index.newest.IndexNewestArgs
import game.hero.ui.holder.impl.index.newest.IndexNewestViewModel
import app.ui.indexnewest.IndexNewestModel
import index.model.IndexItemApk
import index.newest.IndexNewestUS

class IndexNewestListFrag :
    BasePagingFragment<FragmentCommonRefreshRvBinding, IndexNewestViewModel, IndexNewestUS, IndexItemApk>() {
    override val layoutId: Int = R.layout.fragment_common_refresh_rv
    protected val viewBinding: FragmentCommonRefreshRvBinding by
        FragmentViewBindingDelegate(FragmentCommonRefreshRvBinding::class.java, this)
    /**
     * Each fragment instance gets its own view model, so the Newest and Reserve pages keep
     * separate paging state.
     */
    override val viewModel: IndexNewestViewModel by fragmentViewModel()

    override fun getTopBarBackView(): View? = null

    override fun isBackgroundEnabled(): Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 33 units of padding top and bottom plus 66 between items. Each ConvertUtils.dp2px value here is
        // exactly twice the one before it.
        rvViewBinding.rvCommon.setPadding(
            0,
            ConvertUtils.dp2px(33f),
            0,
            ConvertUtils.dp2px(33f)
        )
        // Sets the gap between items in pixels, converted from dp, so it scales with screen
        // density.
        rvViewBinding.rvCommon.setItemSpacingPx(ConvertUtils.dp2px(66f))
    }

    /**
     * Read from the bundle that IndexNewestPagerAdapter stores under the Mavericks arg key.
     */
    private val args: IndexNewestArgs by args()

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: IndexNewestUS,
        pagingData: PagingData<IndexItemApk>,
    ) {
        // Items are keyed by uniqueId, so Epoxy's diffing keeps each item's identity stable across
        // page loads.
        pagingData.list.forEachIndexed { _, item ->
            resultList.add(
                IndexNewestModel()
                    .id(item.uniqueId)
                    .setInfo(item)
                    .setClick { model, _, _, _ ->
                        IxreRixNavigator.openDetail(model.info.apkId)
                    })
        }
        // Called after all item models are added, so the status models are added after the items.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun getPageName(): String {
        // The when covers both args values, so adding a new value to IndexNewestArgs breaks
        // compilation here until it is handled.
        return when (args) {
            IndexNewestArgs.Newest -> "首页-新游"
            IndexNewestArgs.Reserve -> "首页-预约"
        }
    }
}
