/*
 * Shows a course title string in a single text view; callers bind it through setInfo, which
 * overwrites the previous value when the item is reused.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context

import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailTitleBinding

class RvItemCourseDetailTitle(context: Context) :
    BaseRvItemConstraintLayout<RvItemCourseDetailTitleBinding>(context) {
    private val mBinding = RvItemCourseDetailTitleBinding.inflate(inflater, this)
    override val viewBinding get() = mBinding

    fun setInfo(info: String) {
        mBinding.tvRvItemCourseDetailTitle.text = info
    }
}
