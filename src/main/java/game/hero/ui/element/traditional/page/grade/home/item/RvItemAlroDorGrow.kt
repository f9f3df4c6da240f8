/*
 * Shows one grade row: the grade image, its experience number and description, with a background
 * colour picked from the row's position through setIndex.
 */
package game.hero.ui.element.traditional.page.grade.home.item

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeRvItemAlroDorGrowBinding
import game.hero.ui.element.traditional.databinding.RvItemAlroDorGrowBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setRatioFromImage
import grade.AlroDorInfo

class RvItemAlroDorGrow(context: Context) :
    BaseRvItemConstraintLayout<RvItemAlroDorGrowBinding>(context) {

    /**
     * The two-argument inflate puts the layout's views straight into this view, where
     * includeBinding later finds its columns.
     */
    override val viewBinding: RvItemAlroDorGrowBinding =
        RvItemAlroDorGrowBinding.inflate(inflater, this)

    /**
     * Lazy, so binding waits for first use, after viewBinding has inflated the views.
     */
    private val includeBinding: IncludeRvItemAlroDorGrowBinding by lazy {
        IncludeRvItemAlroDorGrowBinding.bind(this)
    }

    // Alternates the row background so that neighbouring rows are striped.
    fun setIndex(index: Int) {
        // Index 0 gives colorFFFFFFFF, 1 gives colorFFFAFBFF, and 2 repeats the first; all three
        // columns take the same colour.
        val bgColor = if (index % 2 == 0) {
            R.color.colorFFFFFFFF
        } else {
            R.color.colorFFFAFBFF
        }
        val color = ColorUtils.getColor(bgColor)
        includeBinding.apply {
            columnRvItemAlroDorGrow1.setBackgroundColor(color)
            columnRvItemAlroDorGrow2.setBackgroundColor(color)
            columnRvItemAlroDorGrow3.setBackgroundColor(color)
        }
    }

    fun setInfo(info: AlroDorInfo.GradeInfo) {
        viewBinding.apply {
            // The view's ratio is taken from gradeImage before that same image loads at Level2.
            ivRvItemAlroDorGrow.setRatioFromImage(info.gradeImage)
            ivRvItemAlroDorGrow.loadOssImage(info.gradeImage, ImageLoadLevel.Level2)

            tvRvItemAlroDorGrowExp.text = info.experience.toString()

            tvRvItemAlroDorGrowDesc.text = info.desc
        }
    }
}
