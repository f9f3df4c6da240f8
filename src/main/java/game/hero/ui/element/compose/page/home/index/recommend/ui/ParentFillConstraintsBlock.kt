/*
 * Constraint block that centers a ConstraintLayout child between its parent's edges on both axes.
 * It stretches the child to the parent's full width, unlike FillConstraintsBlock, and lets its
 * height follow its content.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ParentFillConstraintsBlock :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        return applyParentConstraints(constrainAs)
    }

    private fun applyParentConstraints(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.top, constrainAs.parent.bottom)
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
