/*
 * A bottom-sheet dialog lets the user pick filter values, grouped by category, for the rank list.
 * The working selection lives in curList as KeyValue entries. onCreate seeds curList from the
 * filters passed in, wires the close, confirm and reset buttons, and renders. Each tap toggles one
 * value and then rebuilds every row through refreshItems. Confirm builds groups holding only the
 * selected values, drops the empty groups, and passes them to confirmBlock with true.
 */
package game.hero.ui.element.traditional.page.home.index.rank.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import app.filter.ApkTypeFilterInfo
import app.filter.ApkTypeFilterItem
import app.apk.models.RvItemApkTypeFilterChooseModel
import app.apk.models.RvItemApkTypeFilterModel
import com.blankj.utilcode.util.ScreenUtils
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogGarviVexFilterBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.type.rv.RvItemApkTypeFilterChoose

@SuppressLint("ViewConstructor")
class GarviVexFilterDialog(
    fragment: Fragment,
    private val allFilterList: ApkTypeFilterInfo,
    private val curFilterList: List<ApkTypeFilterItem>,
    private val confirmBlock: (Boolean, List<ApkTypeFilterItem>) -> Unit,
) : BaseBottomDialog<DialogGarviVexFilterBinding>(fragment) {

    override val layoutRes: Int
        get() = R.layout.dialog_index_rank_filter

    private val allFilterItems
        get() = allFilterList.gameFilter

    private val curList = ArrayList<KeyValue>()
    private val pendingList = ArrayList<KeyValue>()
    /**
     * Rebuilds every group row and its option models from scratch. Each option's highlight comes
     * only from whether curList contains it, so any change to curList needs a call to this method
     * before it shows.
     */
    private fun refreshItems() {
        viewBinding.rvDialogGarviVexFilter.setModels(
            allFilterItems.map { filterItem ->
                RvItemApkTypeFilterModel()
                    .idFromSequence(filterItem.key)
                    .setInfo(filterItem)
                    .setModelList(
                        filterItem.list.map {
                            RvItemApkTypeFilterChooseModel()
                                .idFromSequence(it.key)
                                .setInfo(it)
                                .setIsCurrent(curList.contains(it))
                                .setClick(::onFilterChoose)
                        }
                    )
            }
        )
    }

    private fun onFilterChoose(
        model: RvItemApkTypeFilterChooseModel,
        item: RvItemApkTypeFilterChoose,
        view: View,
        position: Int,
    ) {
        toggleKeyValue(model.info)
    }

    /**
     * Output keeps the order of allFilterItems and of each group's list, not the order of taps.
     * For example, picking B and then A from group [A, B, C] yields [A, B]. Groups with no picks
     * are dropped, so an empty selection sends an empty list.
     */
    private fun confirmSelection() {
        confirmBlock(
            true,
            allFilterItems
                .map {
                    val items = ArrayList<KeyValue>()
                    it.list.forEach inner@{ v ->
                        if (curList.contains(v).not()) {
                            return@inner
                        }
                        items.add(v)
                    }
                    it.copy(list = items)
                }
                .filter { it.list.isNotEmpty() }
        )
    }

    private fun resetSelection() {
        curList.clear()
        refreshItems()
    }

    private fun toggleKeyValue(keyValue: KeyValue) {
        // A value found in no group is ignored. The first group that contains the value decides
        // whether the choice is single or multiple.
        val allFilterItem = allFilterItems.firstOrNull { it.list.contains(keyValue) } ?: return
        if (curList.contains(keyValue).not()) {
            // Single-choice groups drop their other selections first
            if (allFilterItem.isMultiple.not()) {
                // Example: in a single-choice group [A, B] with A selected, tapping B removes A
                // and then adds B.
                curList.removeAll(allFilterItem.list)
            }
            curList.add(keyValue)
        } else {
            // Tapping a selected value clears it, even in a single-choice group, so such a group
            // can end up with nothing selected.
            curList.remove(keyValue)
        }
        refreshItems()
    }

    override fun onCreate() {
        super.onCreate()
        // Flattens the groups passed in, so the incoming grouping is discarded and only the values
        // count.
        curList.addAll(curFilterList.flatMap { it.list })
        viewBinding.btnDialogGarviVexFilterClose.setClickAction(::dismiss)
        // Confirm both dismisses and reports; close only dismisses and never calls confirmBlock.
        viewBinding.btnDialogGarviVexFilterConfirm.setClickAction { dismissWith { confirmSelection() } }
        // Reset clears only the working selection; nothing is reported until confirm.
        viewBinding.btnDialogGarviVexFilterReset.setClickAction(::resetSelection)
        refreshItems()
    }

    override fun createBinding(view: View): DialogGarviVexFilterBinding {
        return DialogGarviVexFilterBinding.bind(view)
    }

    /**
     * Caps the dialog at 90% of the app screen height; for example, 2000 px gives 1800.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getAppScreenHeight() * 0.9f).toInt()

}
