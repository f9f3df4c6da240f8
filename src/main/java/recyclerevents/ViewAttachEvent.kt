/*
 * A sealed event type: a child view was either attached to or detached from a RecyclerView.
 */
package recyclerevents

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class ViewAttachEvent {
    data class Attached(val view: RecyclerView, val child: View) : ViewAttachEvent()
    data class Detached(val view: RecyclerView, val child: View) : ViewAttachEvent()
}
