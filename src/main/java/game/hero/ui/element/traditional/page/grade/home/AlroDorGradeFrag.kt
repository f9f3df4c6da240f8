/*
 * Builds the grade growth tab: a title between two dividers, then one grow row and one divider for
 * each entry of gradeList. The shared loading and error handling comes from BaseAlroDorFrag.
 */
package game.hero.ui.element.traditional.page.grade.home

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.SizeUtils
import game.hero.ui.element.traditional.ext.addTo
import grade.AlroDorInfo
import alrodor.AlroDorGrowDividerModel
import alrodor.AlroDorGrowModel
import alrodor.AlroDorGrowTitleModel

/**等级成长*/
class AlroDorGradeFrag : BaseAlroDorFrag() {

    override fun MutableList<EpoxyModel<*>>.buildModels(info: AlroDorInfo) {
        // The fixed ids "-2", "title" and "-1" differ from the per-entry ids below, so every model
        // in the list has a distinct id.
        AlroDorGrowDividerModel().setIdString("-2").addTo(this)

        AlroDorGrowTitleModel().setIdString("title").addTo(this)

        AlroDorGrowDividerModel().setIdString("-1").addTo(this)

        info.gradeList.forEachIndexed { index, gradeInfo ->
            AlroDorGrowModel().setIdNumbers(index).setInfo(gradeInfo).setIndex(index).addTo(this)
            AlroDorGrowDividerModel().setIdStrings(index.toString(), "divider").addTo(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after super, which zeroes the padding, so these 57dp top and bottom insets are the
        // ones that remain.
        super.onViewCreated(view, savedInstanceState)
        //上下留出空间
        viewBinding.rvCommon.updatePadding(
            top = SizeUtils.dp2px(57f),
            bottom = SizeUtils.dp2px(57f)
        )
    }
}
