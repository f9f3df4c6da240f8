/*
 * Fills a task row: the title, a styled reward line, a completed-of-total line and a progress bar
 * built from the same two counts.
 */
package game.hero.ui.element.traditional.page.grade.home.item

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemAlroDorTaskBinding
import grade.AlroDorInfo

class RvItemAlroDorTask(context: Context) :
    BaseRvItemConstraintLayout<RvItemAlroDorTaskBinding>(context) {

    override val viewBinding: RvItemAlroDorTaskBinding =
        RvItemAlroDorTaskBinding.inflate(inflater, this)

    fun setInfo(info: AlroDorInfo.TaskInfo) {
        viewBinding.apply {
            tvRvItemAlroDorTaskTitle.text = info.title

            // Only positive rewards get a plus: 5 gives +5, while -3 and 0 print unchanged.
            val exp =
                if (info.experience > 0) "+${info.experience}" else info.experience.toString()
            // In SpanUtils a setter styles the segment appended just before it, so only exp takes
            // colorPrimary; create() sets the result on the view.
            SpanUtils.with(tvRvItemAlroDorTaskInfo)
                .append(StringUtils.getString(R.string.string_grade_home_grade_task_info1))
                .append(exp).setForegroundColor(ColorUtils.getColor(R.color.colorPrimary))
                .append(
                    StringUtils.getString(
                        R.string.string_grade_home_grade_task_info2_format,
                        info.total
                    )
                )
                .create()

            val time = StringUtils.getString(
                R.string.string_grade_home_grade_task_info3_format,
                info.complete,
                info.total
            )
            tvRvItemAlroDorTaskTime.text = time

            // Multiplying by 1f forces floating-point division: 3 of 4 gives 0.75 instead of
            // integer 0.
            pvRvItemAlroDorTask.setProgress(info.complete * 1f / info.total)
        }
    }
}
