/*
 * Places a composable above the given reference: it spans the parent's width minus the horizontal
 * padding on both sides, its bottom sits 83.dp above the reference's top, and its height is fixed
 * at 194.dp.
 */
package community.apk.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import app.ui.local.SizeInfo

private class TopAnchorConstraints(
    private val sizeInfo: SizeInfo,
    private val reference: androidx.constraintlayout.compose.ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    fun applyTopConstraints(scope: androidx.constraintlayout.compose.ConstrainScope) {
        with(scope) { linkTo(parent.start, parent.end, sizeInfo.horizontalPadding, sizeInfo.horizontalPadding); bottom.linkTo(reference.top, 83.dp); width = Dimension.fillToConstraints; height = Dimension.value(194.dp) }
    }

    override fun invoke(scope: ConstrainScope) = applyTopConstraints(scope)
}
