/*
 * Turns each task in an AlroDorInfo into one AlroDorTaskModel, in list order, for the base
 * fragment's model list; an empty task list adds nothing.
 */
package game.hero.ui.element.traditional.page.grade.home

import com.airbnb.epoxy.EpoxyModel
import grade.AlroDorInfo
import alrodor.AlroDorTaskModel

class AlroDorTaskFrag : BaseAlroDorFrag() {

    override fun MutableList<EpoxyModel<*>>.buildModels(info: AlroDorInfo) {
        info.taskList.forEachIndexed { index, item ->
            add(
                AlroDorTaskModel()
                    .setIdNumbers(index)
                    .setInfo(item)
            )
        }
    }
}
