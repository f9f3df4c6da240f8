/*
 * Bottom sheet for picking category filters. onCreate seeds a working selection from the values in
 * curFilterList. After that, each click or reset edits that list and rebuilds the whole model
 * list, so every chip's current state is recomputed. The selection is a flat list of KeyValue, and
 * each value's group is found by searching allFilterList. Confirm passes the filtered groups to
 * confirmBlock, while close drops any changes.
 */
package game.hero.ui.element.traditional.page.type.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogApkTypeFilterBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.type.rv.RvItemApkTypeFilterChoose
import app.apk.models.RvItemApkTypeFilterChooseModel
import app.apk.models.RvItemApkTypeFilterModel
import app.filter.ApkTypeFilterItem

@SuppressLint("ViewConstructor")
class ApkTypeFilterDialog(
    fragment: Fragment,
    private val allFilterList: List<ApkTypeFilterItem>,
    private val curFilterList: List<ApkTypeFilterItem>,
    private val confirmBlock: (List<ApkTypeFilterItem>) -> Unit
) :
    BaseBottomDialog<DialogApkTypeFilterBinding>(fragment) {

    /**
     * Caps the dialog at 90% of the value from ScreenUtils.getAppScreenHeight(); for 2000 that gives 1800.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getAppScreenHeight() * 0.9F).toInt()

    override val layoutRes: Int = R.layout.dialog_apk_type_filter

    override fun createBinding(view: View): DialogApkTypeFilterBinding =
        DialogApkTypeFilterBinding.bind(view)

    /**
     * Working selection shared by rebuildModels, toggleSelection, confirm and reset. Membership
     * checks rely on KeyValue equality.
     */
    private val selected: MutableList<KeyValue> = mutableListOf()

    override fun onCreate() {
        super.onCreate()

        selected.addAll(curFilterList.flatMap { it.list })

        viewBinding.btnDialogAppTypeFilterClose.setClickAction {

            dismiss()
        }
        viewBinding.btnDialogAppTypeFilterConfirm.setClickAction {

            dismissWith { confirm() }
        }
        viewBinding.btnDialogAppTypeFilterReset.setClickAction { reset() }
        rebuildModels()
    }

    private fun rebuildModels() {

        // Each call recomputes isCurrent for every value from selected. Group and chip ids come
        // from their keys.
        viewBinding.rvDialogAppTypeFilter.setModels(allFilterList.map { filterItem ->

            RvItemApkTypeFilterModel()
                .idFromSequence(filterItem.key)
                .setInfo(filterItem)
                .setModelList(
                    filterItem.list.map { keyValue ->

                        RvItemApkTypeFilterChooseModel()
                            .idFromSequence(keyValue.key)
                            .setInfo(keyValue)
                            .setIsCurrent(keyValue in selected)
                            .setClick { model, itemView, clickedView, position ->

                                onModelClick(model, itemView, clickedView, position)
                            }
                    }
                )
        })
    }

    private fun onModelClick(
        p: RvItemApkTypeFilterChooseModel,
        h: RvItemApkTypeFilterChoose,
        v: View,
        i: Int
    ) {

        val kv = p.info

        toggleSelection(kv)
    }

    private fun toggleSelection(value: KeyValue) {

        // The first group that contains the value decides whether the single or multiple rule
        // applies. A value found in no group is ignored.
        val group = allFilterList.find { filter ->

            filter.list.contains(value)
        } ?: return
        if (value !in selected) {

            // a single-choice group keeps only the newly picked value
            if (!group.isMultiple) {

                // Example: in a single-choice group with values A and B where A is selected,
                // picking B removes both A and B and then adds B, leaving only B.
                selected -= group.list

            }
            selected += value
        } else {

            // Clicking a selected value deselects it, even in a single-choice group, so a group
            // can end up with nothing chosen.
            selected -= value
        }

        rebuildModels()
    }

    // hands over each group with only its selected values, leaving out groups with none
    private fun confirm() {

        // Groups keep the order of allFilterList and their own value order, not the order of
        // clicks.
        allFilterList
            .map { filter -> filter.copy(list = filter.list.filter { it in selected }) }
            .filter { it.list.isNotEmpty() }
            .also(confirmBlock)
    }

    private fun reset() {

        selected.clear()
        rebuildModels()
    }
}
