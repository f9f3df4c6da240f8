// Stand-in for recycler-view-divider (com.fondesa.recyclerviewdivider), which no registry serves: a
// divider decoration that can be attached to a RecyclerView once.
package com.fondesa.recyclerviewdivider

import androidx.recyclerview.widget.RecyclerView

abstract class BaseDividerItemDecoration : RecyclerView.ItemDecoration() {

    /** Adds this decoration to [recyclerView], replacing it if it was already added. */
    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    fun removeFrom(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }
}
