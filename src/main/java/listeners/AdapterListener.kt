/*
 * Declares adapter callbacks for clearing, releasing, binding and updating view holders with
 * selection and page offsets.
 */
package listeners

import androidx.recyclerview.widget.RecyclerView.ViewHolder

interface AdapterListener {


    fun onClear()
    fun onRelease()

    fun onBind(holder: ViewHolder)

    fun onUpdate(
        holder: ViewHolder,
        selected: Boolean,
        last: Int,
        next: Int,
        lastPageOffset: Int,
        nextPageOffset: Int
    )

}
