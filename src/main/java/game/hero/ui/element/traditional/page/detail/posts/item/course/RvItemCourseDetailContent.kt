/*
 * Shows a caller-supplied piece of text, rich or plain, in a course detail row.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailContentBinding

class RvItemCourseDetailContent(context: Context) : BaseRvItemConstraintLayout<RvItemCourseDetailContentBinding>(context) {

    override val viewBinding: RvItemCourseDetailContentBinding = RvItemCourseDetailContentBinding.inflate(inflater, this)

    fun setInfo(sequence: CharSequence?) {
        // A null sequence leaves the text view empty.
        viewBinding.tvRvItemCourseDetailContent.text = sequence
    }

}
