/*
 * Constraint block that makes a ConstraintLayout child cover a given reference exactly: both axes
 * link to the reference's edges and both dimensions fill those constraints, so the child takes the
 * reference's position and size.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FillConstraintsBlock(private val reference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        return applyConstraints(constrainAs)
    }

    private fun applyConstraints(constrainAs: ConstrainScope) {
        constrainAs.linkTo(reference.start, reference.end)
        constrainAs.linkTo(reference.top, reference.bottom)
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
