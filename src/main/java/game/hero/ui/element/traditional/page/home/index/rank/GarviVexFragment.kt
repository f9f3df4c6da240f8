/*
 * Shows the paged home ranking list of SimpleApkInfo14 items. GarviVexVM is taken from the parent
 * fragment, so this page shares its paging state. The base class passes each state to
 * buildRecycleModels, which maps every loaded item to a ranked Epoxy row and then appends the
 * paging status models. Tapping a row opens that apk's detail page.
 */
package game.hero.ui.element.traditional.page.home.index.rank

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentGarviVexBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import garvivex.GarviVexUS
import garvivex.GarviVexVM
import game.hero.ui.element.traditional.page.home.index.rank.rv.RvItemGarviVexModel_
import app.nav.IxreRixNavigator
import app.paging.PagingData
import com.airbnb.mvrx.parentFragmentViewModel

class GarviVexFragment :
    BasePagingFragment<FragmentGarviVexBinding, GarviVexVM, GarviVexUS, SimpleApkInfo14>() {
    private val layoutResId = R.layout.fragment_index_rank
    private val viewBindingDelegate = FragmentViewBindingDelegate(
        FragmentGarviVexBinding::class.java, this
    )

    override val layoutId: Int
        get() = layoutResId
    protected val viewBinding: FragmentGarviVexBinding by viewBindingDelegate
    override fun getTopBarBackView(): View? = null
    /**
     * Returns pagingEnabled, which is always true here, so the background is always enabled.
     */
    override fun isBackgroundEnabled(): Boolean = pagingEnabled
    /**
     * parentFragmentViewModel looks up the view model owned by the parent fragment, so this
     * fragment and its siblings share one instance.
     */
    override val viewModel: GarviVexVM by parentFragmentViewModel()
    override fun getPageName(): String? = title

    private val title = "首页-排行"
    private val pagingEnabled = true

    /**
     * Rebuilt from the whole loaded list on each call. Because model ids follow list position, an
     * apk that moves gets a new id.
     */
    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: GarviVexUS,
        pagingData: PagingData<SimpleApkInfo14>
    ) {
        // The zero-based position is the model id and the one-based one the shown rank; the first
        // item gets 0 and 1.
        pagingData.list.forEachIndexed { index, info ->
            resultList += RvItemGarviVexModel_().id(index.toLong())
                .index(index + 1)
                .info(info)
                .click { model, rank, view, position ->
                    val info = model.info()
                    // Only the apk id from the model's own info is used to open the detail page.
                    // The rank, view and position arguments are ignored.
                    IxreRixNavigator.openDetail(
                        apkId = info.apkId,
                    )
                }
        }
        // 添加分页组件
        resultList.buildNormalPagingStatus(
            pagingData,
            viewModel
        )
    }
}
