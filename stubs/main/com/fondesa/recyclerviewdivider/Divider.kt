// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves: one
// divider of a Grid. originX/originY count cell boundaries across and lines down (a horizontal divider
// at originY = 0 runs above the first row). Dividers between lines run across the grid's orientation;
// the first one precedes the first line, the last one follows the last line, and the side dividers
// are the ones at both ends of a line.
package com.fondesa.recyclerviewdivider

class Divider(val originX: Int, val originY: Int, val orientation: Orientation, private val grid: Grid) {

    private val isLineDivider: Boolean get() = orientation != grid.orientation
    private val lineBoundary: Int get() = if (grid.orientation.isVertical) originY else originX
    private val cellBoundary: Int get() = if (grid.orientation.isVertical) originX else originY

    fun isFirstDivider(): Boolean = isLineDivider && lineBoundary == 0

    fun isLastDivider(): Boolean = isLineDivider && lineBoundary == grid.lineCount

    fun isSideDivider(): Boolean = !isLineDivider && (cellBoundary == 0 || cellBoundary == grid.spanCount)
}
