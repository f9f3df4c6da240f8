package listeners

import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder

/**
 * Not a fun interface: implementers must supply all four methods.
 */
interface AdapterListener {


    fun onClear()
    fun onRelease()

    fun onBind(holder: ItemHolder)

    fun onUpdate(
        holder: ItemHolder,
        selected: Boolean,
        last: Int,
        next: Int,
        lastPageOffset: Int,
        nextPageOffset: Int
    )

}
