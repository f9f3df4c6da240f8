package game.hero.ui.element.traditional.page.type.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import apktype.ApkTypeState
import apktype.ApkTypeVM
import apktypelist.ApkTypeListState
import apktypelist.ApkTypeListVM
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lxj.xpopup.XPopup
import flowext.mapItems
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragApkTypeListBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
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
import rvmodel.RvItemApkTypeApkModel_
import rvmodel.RvItemApkTypeFilterDisplayModel_

@StabilityInferred(parameters = 0)
class ApkTypeListFrag : BasePagingFragment<FragApkTypeListBinding, ApkTypeListVM, ApkTypeListState, SimpleApkInfo12>() {

    override val layoutIdValue: Int = R.layout.frag_apk_type_list

    protected val viewBinding: FragApkTypeListBinding by FragmentViewBindingDelegate(FragApkTypeListBinding::class.java, this)

    override val viewModel: ApkTypeListVM by fragmentViewModel()

    private val parentVM: ApkTypeVM by parentFragmentViewModel()

    private val args: ApkTypeListArgs by args()

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: ApkTypeListState,
        pagingData: PagingData<SimpleApkInfo12>
    ) {
        pagingData.list.forEach { apk ->
            resultList += RvItemApkTypeApkModel_()
                .apkId(apk.apkId)
                .info(apk)
                .onClick { model, _, _, _ -> IxreRixNavigator.openDetail(model.info().apkId) }
        }
        resultList.buildNormalPagingStatusAuto(pagingData, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly() runs this once per distinct loadAsync result, so a recreated fragment
        // doesn't replay the preset selection or dialog. When the parent load fails, the first
        // page is requested without filters so the list still shows something.
        parentVM.onAsync(ApkTypeState::loadAsync, uniqueOnly(), onFail = {
            super.loadFirstPage()
        }, onSuccess = { info ->
            val parentArgs = args.parentArgs
            if (parentArgs is ApkTypeArgs.None && args.isGame) {
                // Only the game list with no preset type opens the filter dialog at start; the app
                // list starts unfiltered.
                showFilterDialog()
            } else if (parentArgs is ApkTypeArgs.Init) {
                // 如果指定的标签则会自动选上
                val target = (if (args.isGame) info.gameFilter else info.appFilter)
                    .filter { filters ->
                        filters.items.any { it.key == parentArgs.type.key }
                    }
                // Each matching filter group is narrowed to the single preset tag, so the list
                // opens already filtered by that tag; if no group contains the key, an empty
                // selection is confirmed.
                viewModel.confirmFilter(target.map { filters ->
                    filters.copy(
                        items = listOf(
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
        // The filter button is shown only while the parent load has succeeded, since the dialog
        // needs its filter lists.
        parentVM.onEach(ApkTypeState::loadAsync, uniqueOnly()) {
            viewBinding.flowApkTypeListFilter.isVisible = it is Success
        }
        // The padding is cleared so the paging list lines up with the filter row.
        pagingView.setPadding(0, 0, 0, 0)

        // The chip row shows the flattened selected items of every filter group.
        // distinctUntilChanged skips rebuilding models when other state fields change, and model
        // building runs on Default before setModels on the collector.
        viewModel.stateFlow
            .map { it.filters }
            .map { it.flatMap { item -> item.items } }
            .distinctUntilChanged()
            .mapItems { item ->
                RvItemApkTypeFilterDisplayModel_()
                    .key(item.key)
                    .info(item)
                    .onClick { model, _, _, _ -> viewModel.onFilterSelected(model.info()) }
            }
            .flowOn(Dispatchers.Default)
            .onEach { viewBinding.rvApkTypeListFilter.setModels(it) }
            .collectIn(viewLifecycleOwner)

        viewBinding.flowApkTypeListFilter.setClickListener { showFilterDialog() }
    }

    private fun showFilterDialog() {
        // This returns silently while the parent load has no value yet, because there are no
        // filter groups to offer.
        val filters = withState(parentVM) { state ->
            if (args.isGame) state.loadAsync()?.gameFilter else state.loadAsync()?.appFilter
        } ?: return
        // The current selection is passed in so the dialog opens with the chosen items marked.
        val selection = withState(viewModel) { it.filters }
        val dialog = ApkTypeFilterDialog(
            this,
            filters,
            selection,
            viewModel::confirmFilter// 确认选择动作
        )
        // isDestroyOnDismiss makes each call build a fresh dialog instead of reusing a dismissed
        // one.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    override fun getPageName() = if (args.isGame) "分类-更多-游戏" else "分类-更多-应用"
}
