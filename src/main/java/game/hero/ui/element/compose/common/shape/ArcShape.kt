/*
 * Defines a pie-slice shape: a path from the bounds' centre to the edge of the ellipse inscribed
 * in the bounds, then back. The path is returned as a generic outline, and the size comes from
 * whatever is being clipped or drawn.
 */
package game.hero.ui.element.compose.common.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArcShape(
    private val startAngle: Float,
    private val sweepAngle: Float,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path = androidx.compose.ui.graphics.Path().apply {
            lineTo(size.width / 2, size.height / 2)

            // Angles are in degrees. For example, startAngle 0 with sweepAngle 90 traces the
            // lower-right quarter of the ellipse.
            addArc(
                oval = Rect(0f, 0f, size.width, size.height),
                startAngleDegrees = startAngle,
                sweepAngleDegrees = sweepAngle
            )

            // This line runs from the arc's end back to the centre, which closes the slice.
            lineTo(size.width / 2, size.height / 2)
        }
        return Outline.Generic(path)
    }
}
