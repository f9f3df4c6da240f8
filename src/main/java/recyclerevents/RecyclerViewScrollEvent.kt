/*
 * A value holder that pairs a RecyclerView with the x and y scroll distances.
 */
package recyclerevents

import androidx.recyclerview.widget.RecyclerView

data class RecyclerViewScrollEvent(val view: RecyclerView, val dx: Int, val dy: Int)
