// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves: the
// decoration that leaves room for the dividers of a linear, grid or staggered RecyclerView and draws
// its drawable there (unless it is only space). The divider between two lines goes before the later
// line; the dividers across a line are shared so that all cells keep the same size.
package com.fondesa.recyclerviewdivider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fondesa.recyclerviewdivider.size.SizeProvider
import kotlin.math.roundToInt

class DividerDecoration internal constructor(
    private val asSpace: Boolean,
    private val drawable: Drawable,
    private val sizeProvider: SizeProvider,
    private val showSideDividers: Boolean,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean,
) : BaseDividerItemDecoration() {

    private class Cell(val grid: Grid, val line: Int, val span: Int, val spanSize: Int)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || itemCount == 0) return outRect.setEmpty()
        val cell = cellOf(parent, view, position, itemCount)
        val grid = cell.grid
        val n = grid.spanCount
        val before = size(grid, lineDivider(cell, cell.line))
        val after = if (cell.line == grid.lineCount - 1) size(grid, lineDivider(cell, grid.lineCount)) else 0
        val across = (0..n).map { size(grid, cellDivider(cell, it)) }
        val total = across.sum().toFloat()
        val start = across.take(cell.span + 1).sum() - cell.span * total / n
        val end = (cell.span + cell.spanSize) * total / n - across.take(cell.span + cell.spanSize).sum()
        /**
         * This stub ignores RTL and reverse layouts; the library flips the offsets for both.
         */
        if (grid.orientation.isVertical) {
            outRect.set(start.roundToInt(), before, end.roundToInt(), after)
        } else {
            outRect.set(before, start.roundToInt(), after, end.roundToInt())
        }
    }

    /**
     * This stub fills every gap between a child and its decorated bounds with one drawable. The
     * library draws each divider separately, so each divider keeps its own size.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (asSpace) return
        val lm = parent.layoutManager ?: return
        val outer = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            lm.getDecoratedBoundsWithMargins(child, outer)
            val left = child.left + child.translationX.toInt()
            val top = child.top + child.translationY.toInt()
            val right = child.right + child.translationX.toInt()
            val bottom = child.bottom + child.translationY.toInt()
            draw(c, outer.left, outer.top, outer.right, top)
            draw(c, outer.left, bottom, outer.right, outer.bottom)
            draw(c, outer.left, top, left, bottom)
            draw(c, right, top, outer.right, bottom)
        }
    }

    private fun draw(c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        if (right <= left || bottom <= top) return
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(c)
    }

    private fun size(grid: Grid, divider: Divider): Int {
        val visible = when {
            divider.isFirstDivider() -> showFirstDivider
            divider.isLastDivider() -> showLastDivider
            divider.isSideDivider() -> showSideDividers
            else -> true
        }
        return if (visible) sizeProvider.getDividerSize(grid, divider, drawable) else 0
    }

    /** The divider before line [boundary] (after the last line when boundary == lineCount), over [cell]. */
    private fun lineDivider(cell: Cell, boundary: Int): Divider = if (cell.grid.orientation.isVertical) {
        Divider(cell.span, boundary, Orientation.HORIZONTAL, cell.grid)
    } else {
        Divider(boundary, cell.span, Orientation.VERTICAL, cell.grid)
    }

    /** The divider before cell [boundary] of [cell]'s line. */
    private fun cellDivider(cell: Cell, boundary: Int): Divider = if (cell.grid.orientation.isVertical) {
        Divider(boundary, cell.line, Orientation.VERTICAL, cell.grid)
    } else {
        Divider(cell.line, boundary, Orientation.HORIZONTAL, cell.grid)
    }

    private fun cellOf(parent: RecyclerView, view: View, position: Int, itemCount: Int): Cell {
        fun orientation(value: Int) = if (value == RecyclerView.HORIZONTAL) Orientation.HORIZONTAL else Orientation.VERTICAL
        return when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val n = lm.spanCount
                val lookup = lm.spanSizeLookup
                val grid = Grid(n, orientation(lm.orientation), lookup.getSpanGroupIndex(itemCount - 1, n) + 1)
                Cell(grid, lookup.getSpanGroupIndex(position, n), lookup.getSpanIndex(position, n), lookup.getSpanSize(position))
            }
            is StaggeredGridLayoutManager -> {
                val n = lm.spanCount
                val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val grid = Grid(n, orientation(lm.orientation), (itemCount + n - 1) / n)
                if (lp.isFullSpan) Cell(grid, position / n, 0, n) else Cell(grid, position / n, lp.spanIndex.coerceAtLeast(0), 1)
            }
            is LinearLayoutManager -> Cell(Grid(1, orientation(lm.orientation), itemCount), position, 0, 1)
            else -> Cell(Grid(1, Orientation.VERTICAL, itemCount), position, 0, 1)
        }
    }
}
