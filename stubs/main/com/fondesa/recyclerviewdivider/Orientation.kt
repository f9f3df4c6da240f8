// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves: the
// orientation of a grid (its layout manager's) or of a divider (a horizontal divider is a line).
package com.fondesa.recyclerviewdivider

enum class Orientation {
    HORIZONTAL,
    VERTICAL;

    val isHorizontal: Boolean get() = this == HORIZONTAL
    val isVertical: Boolean get() = this == VERTICAL
}
