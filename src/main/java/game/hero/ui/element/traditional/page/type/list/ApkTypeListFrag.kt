/*
 * Shows a paged list of apps or games for one type, with a removable row of filter chips above it.
 * The parent fragment's view model loads the available filter groups. When that load fails, the
 * first page is loaded. When it succeeds, the fragment either opens the filter dialog or
 * preselects the tag passed in through the arguments. This fragment's view model owns the selected
 * filter list. The filter dialog writes that list, and the chip row is rebuilt from it.
 */
package game.hero.ui.element.traditional.page.type.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import game.hero.ui.holder.impl.type.ApkTypeState
import game.hero.ui.holder.impl.type.ApkTypeVM
import apk.typelist.ApkTypeListUS
import apk.typelist.ApkTypeListViewModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lxj.xpopup.XPopup
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragApkTypeListBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.page.type.dialog.ApkTypeFilterDialog
import game.hero.ui.holder.impl.type.ApkTypeArgs
import game.hero.ui.holder.impl.type.list.ApkTypeListArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.nav.IxreRixNavigator
import app.paging.PagingData
import app.apk.models.RvItemApkTypeApkModel
import app.apk.models.RvItemApkTypeFilterDisplayModel

@StabilityInferred(parameters = 0)
class ApkTypeListFrag : BasePagingFragment<FragApkTypeListBinding, ApkTypeListViewModel, ApkTypeListUS, SimpleApkInfo12>() {

    override val layoutId: Int = R.layout.frag_apk_type_list

    protected val viewBinding: FragApkTypeListBinding by FragmentViewBindingDelegate(FragApkTypeListBinding::class.java, this)

    override val viewModel: ApkTypeListViewModel by fragmentViewModel()

    /**
     * Shared with the parent fragment, so both read the same filter-load result.
     */
    private val parentVM: ApkTypeVM by parentFragmentViewModel()

    private val args: ApkTypeListArgs by args()

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: ApkTypeListUS,
        pagingData: PagingData<SimpleApkInfo12>
    ) {
        // Each apk becomes one row keyed by its apkId, and tapping the row opens its detail page.
        pagingData.list.forEach { apk ->
            resultList += RvItemApkTypeApkModel()
                .idFromSequence(apk.apkId)
                .setInfo(apk)
                .setClick { model, _, _, _ -> IxreRixNavigator.openDetail(model.info.apkId) }
        }
        // Runs after the rows are added, so whatever it appends comes last in the list.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly delivers each distinct load result once, so the dialog or preselection is not
        // repeated when the view is recreated.
        parentVM.onAsync(ApkTypeState::loadAsync, uniqueOnly(), onFail = {
            super.loadFirstPage()
        }, onSuccess = { info ->
            val parentArgs = args.parentArgs
            if (parentArgs is ApkTypeArgs.None && args.isGame) {
                // Opens only for games when no type was passed in. For apps with no type, nothing
                // happens here.
                showFilterDialog()
            } else if (parentArgs is ApkTypeArgs.Init) {
                // 如果指定的标签则会自动选上
                val target = (if (args.isGame) info.gameFilter else info.appFilter)
                    .filter { filters ->
                        filters.list.any { it.key == parentArgs.type.key }
                    }
                // Keeps only the groups that contain the passed key and narrows each one to that
                // single key. For example, if key k appears in two groups, both are set, each
                // holding only k.
                viewModel.setFilterList(target.map { filters ->
                    filters.copy(
                        list = listOf(
                            KeyValue(
                                key = parentArgs.type.key,
                                value = parentArgs.type.value
                            )
                        )
                    )
                })
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter bar appears only once the parent load has succeeded.
        parentVM.onEach(ApkTypeState::loadAsync, uniqueOnly()) {
            viewBinding.flowApkTypeListFilter.isVisible = it is Success
        }
        getEpoxyRecyclerView().setPadding(0, 0, 0, 0)

        // Flattens the groups into one list of key-values, and distinctUntilChanged skips
        // rebuilding chips when that flat list is unchanged. Models are built on Default, while
        // setModels runs in the collector's context because flowOn affects only upstream. Tapping
        // a chip removes that filter.
        viewModel.stateFlow
            .map { it.filterList }
            .map { it.flatMap { item -> item.list } }
            .distinctUntilChanged()
            .map { items ->
                items.map { item ->
                    RvItemApkTypeFilterDisplayModel()
                        .idFromSequence(item.key)
                        .setInfo(item)
                        .setClick { model, _, _, _ -> viewModel.removeFilterInfo(model.info) }
                }
            }
            .flowOn(Dispatchers.Default)
            .onEach { viewBinding.rvApkTypeListFilter.setModels(it) }
            .collectIn(viewLifecycleOwner)

        viewBinding.flowApkTypeListFilter.setClickListener { showFilterDialog() }
    }

    private fun showFilterDialog() {
        // Returns early while the parent load has no value yet.
        val filters = withState(parentVM) { state ->
            if (args.isGame) state.loadAsync()?.gameFilter else state.loadAsync()?.appFilter
        } ?: return
        val selection = withState(viewModel) { it.filterList }
        // The dialog starts from the current selection, and confirming replaces the whole filter
        // list through setFilterList.
        val dialog = ApkTypeFilterDialog(
            this,
            filters,
            selection,
            viewModel::setFilterList// 确认选择动作
        )
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    /**
     * The name depends only on whether the list is for games.
     */
    override fun getPageName() = if (args.isGame) "分类-更多-游戏" else "分类-更多-应用"
}
