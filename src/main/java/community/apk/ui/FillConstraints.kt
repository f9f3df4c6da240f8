/*
 * Stretches a composable to fill its parent both ways: start/end and top/bottom are linked to the
 * parent, and both dimensions fill those constraints.
 */
package community.apk.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillConstraints : (ConstrainScope) -> Unit {
    fun applyFillConstraints(scope: androidx.constraintlayout.compose.ConstrainScope) {
        with(scope) { width = Dimension.fillToConstraints; height = Dimension.fillToConstraints; linkTo(parent.start, parent.end); linkTo(parent.top, parent.bottom) }
    }

    override fun invoke(scope: ConstrainScope) = applyFillConstraints(scope)
}
