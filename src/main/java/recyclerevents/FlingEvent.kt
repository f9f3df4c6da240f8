/*
 * A value holder that pairs a RecyclerView with its horizontal and vertical fling velocities.
 */
package recyclerevents

import androidx.recyclerview.widget.RecyclerView

data class FlingEvent(val view: RecyclerView, val velocityX: Int, val velocityY: Int)
