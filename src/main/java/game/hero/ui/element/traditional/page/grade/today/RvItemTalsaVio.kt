/*
 * Binds one record row: its title, formatted time and signed experience change.
 */
package game.hero.ui.element.traditional.page.grade.today

import android.annotation.SuppressLint
import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemTalsaVioBinding
import grade.TalsaVioRecord
import app.common2.TimeFormatter

class RvItemTalsaVio(context: Context) :
    BaseRvItemConstraintLayout<RvItemTalsaVioBinding>(context) {

    override val viewBinding: RvItemTalsaVioBinding =
        RvItemTalsaVioBinding.inflate(inflater, this)

    /**
     * Suppressed because the experience text is built by string concatenation rather than from a
     * resource.
     */
    @SuppressLint("SetTextI18n")
    fun setInfo(info: TalsaVioRecord) {
        viewBinding.apply {
            tvTalsaVioTitle.text = info.title
            // The time is formatted with the pattern from dateFormat2.
            tvTalsaVioTime.text = with(TimeFormatter) {
                formatWith(info.time, dateFormat2)
            }
            // Only positive values get a plus, so 10 shows +10 while -2 and 0 show unchanged.
            tvTalsaVioExperience.text =
                if (info.experience > 0) "+${info.experience}" else info.experience.toString()
        }
    }
}
