package game.hero.ui.element.traditional.page.grade.home

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.b_2
import game.hero.ui.element.traditional.ext.addModel
import grade.AlroDorInfo
import gradeitem.RvItemGradeHomeGrowDividerModel_
import gradeitem.RvItemGradeHomeGrowModel_
import gradeitem.RvItemGradeHomeGrowTitleModel_

/**等级成长*/
class AlroDorGradeFrag : BaseAlroDorFrag() {

    override fun MutableList<EpoxyModel<*>>.buildModels(info: AlroDorInfo) {
        // Fixed string ids keep these header rows apart from the indexed grade rows below.
        RvItemGradeHomeGrowDividerModel_().id("-2").addModel(this)

        RvItemGradeHomeGrowTitleModel_().id("title").addModel(this)

        RvItemGradeHomeGrowDividerModel_().id("-1").addModel(this)

        info.gradeList.forEachIndexed { index, gradeInfo ->
            RvItemGradeHomeGrowModel_().id(index).gradeInfo(gradeInfo).index(index).addModel(this)
            // The divider id pairs the index with "divider" so it never matches a grade row that
            // uses the same index.
            RvItemGradeHomeGrowDividerModel_().id(index.toString(), "divider").addModel(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //上下留出空间
        viewBinding.rvCommon.updatePadding(
            top = b_2.i(57f),
            bottom = b_2.i(57f)
        )
    }
}
