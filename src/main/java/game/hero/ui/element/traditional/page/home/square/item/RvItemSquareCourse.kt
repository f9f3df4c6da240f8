/*
 * Course card whose shared behaviour comes from BaseRvItemSquareCourse. This class only supplies
 * that base class's visibility overrides, and each one shows or hides a single space view in its
 * own binding: verify button to spaceRvItemSquare4, app to 2, apps to 0, content to 5 and topic to
 * 1.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import android.view.View

import game.hero.ui.element.traditional.databinding.RvItemSquareCourseBinding

class RvItemSquareCourse(context: Context) : BaseRvItemSquareCourse<RvItemSquareCourseBinding>(context) {

    override val viewBinding = RvItemSquareCourseBinding.inflate(inflater, this)

    /**
     * Every override here follows the same rule: true gives VISIBLE and false gives GONE, so a
     * hidden space also gives up its room in the layout.
     */
    override fun onVerifyBtnVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare4.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    override fun setApkVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare2.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    override fun setApksVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare0.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    override fun setContentVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare5.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    override fun setTopicVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare1.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

}
