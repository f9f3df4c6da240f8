/*
 * Gives the item image match-constraint width and height with ratio "h,996:478", so height follows
 * width; applied to the widest band.
 */
package game.hero.ui.element.traditional.page.home.square.item

import androidx.constraintlayout.widget.ConstraintSet
import game.hero.ui.element.traditional.R

internal object SquareFixedRatioLayout : (ConstraintSet) -> Unit {
    override fun invoke(p1: ConstraintSet) {
        p1.constrainWidth(R.id.ivRvItemSquareImage, 0)
        p1.constrainHeight(R.id.ivRvItemSquareImage, 0)
        p1.setDimensionRatio(R.id.ivRvItemSquareImage, "h,996:478")
    }
}
