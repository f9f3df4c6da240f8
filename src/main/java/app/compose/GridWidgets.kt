/*
 * VerticalGrid measures every child at one fixed cell width, groups the children into rows in
 * child order, and places each row below the previous one.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object GridWidgets {

    /**
     * Lays its children out in rows of [columns] equal-width cells, [spacing] apart in both
     * directions (or [horizontalSpace] between cells and [verticalSpace] between rows); each row is
     * as high as its tallest cell.
     */
    @Composable
    fun VerticalGrid(
        columns: Int,
        modifier: Modifier = Modifier,
        spacing: Dp = 0.dp,
        horizontalSpace: Dp = spacing,
        verticalSpace: Dp = spacing,
        content: @Composable () -> Unit,
    ) {
        Layout(content = content, modifier = modifier) { measurables, constraints ->
            val gap = horizontalSpace.roundToPx()
            val rowGap = verticalSpace.roundToPx()
            // The width minus the gaps is shared evenly: maxWidth 1000, gap 10 and 3 columns give
            // (1000-20)/3 = 326, leaving 2 pixels unused at the right; columns must be at least 1.
            val cellWidth = ((constraints.maxWidth - gap * (columns - 1)) / columns).coerceAtLeast(0)
            val placeables = measurables.map { it.measure(Constraints.fixedWidth(cellWidth)) }
            val rows = placeables.chunked(columns)
            // A row is as tall as its tallest cell; the last row may hold fewer than columns
            // cells.
            val rowHeights = rows.map { row -> row.maxOf { it.height } }
            // Gaps go only between rows, so none is added for a single row or for no children.
            val height = rowHeights.sum() + rowGap * (rows.size - 1).coerceAtLeast(0)
            layout(constraints.maxWidth, height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
                var y = 0
                rows.forEachIndexed { r, row ->
                    row.forEachIndexed { c, placeable -> placeable.place(c * (cellWidth + gap), y) }
                    y += rowHeights[r] + rowGap
                }
            }
        }
    }
}
