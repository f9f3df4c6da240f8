/*
 * Constrains a composable to span the parent's full width and sit on the parent's bottom edge;
 * invoke just delegates to applyBottomConstraints.
 */
package community.apk.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object BottomAnchorConstraints : (ConstrainScope) -> Unit {
    fun applyBottomConstraints(scope: androidx.constraintlayout.compose.ConstrainScope) {
        with(scope) { width = Dimension.fillToConstraints; linkTo(parent.start, parent.end); bottom.linkTo(parent.bottom) }
    }

    override fun invoke(scope: ConstrainScope) = applyBottomConstraints(scope)
}
