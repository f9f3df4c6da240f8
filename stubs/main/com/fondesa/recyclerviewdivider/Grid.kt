// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves: the
// shape of a RecyclerView's items: spanCount cells per line, lineCount lines laid out in orientation
// (a vertical list is a vertical grid of one span).
package com.fondesa.recyclerviewdivider

class Grid(val spanCount: Int, val orientation: Orientation, val lineCount: Int)
