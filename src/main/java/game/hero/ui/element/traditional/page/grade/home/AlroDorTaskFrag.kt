package game.hero.ui.element.traditional.page.grade.home

import com.airbnb.epoxy.EpoxyModel
import grade.AlroDorInfo
import homeitems.RvItemGradeHomeTaskBindingModel_

class AlroDorTaskFrag : BaseAlroDorFrag() {

    /**
     * Adds one task row per entry in taskList, in list order; an empty list adds no rows.
     */
    override fun MutableList<EpoxyModel<*>>.buildModels(info: AlroDorInfo) {
        info.taskList.forEachIndexed { index, item ->
            add(
                RvItemGradeHomeTaskBindingModel_()
                    .id(index)
                    .info(item)
            )
        }
    }
}
