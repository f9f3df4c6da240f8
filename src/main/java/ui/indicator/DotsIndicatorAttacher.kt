/*
 * Wires a dots indicator to a pageable view through subclass hooks that find its adapter, observe
 * its changes and wrap it as a pager.
 */
package ui.indicator

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

abstract class DotsIndicatorAttacher<Attachable, Adapter> {
    fun attach(baseDotsIndicator: BaseDotsIndicator, attachable: Attachable) {
        // Fails fast when no adapter is set, since both observing and paging need it.
        val adapter = getAdapter(attachable)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        // Refresh the dots on the UI thread whenever the adapter data changes
        registerObserver(attachable, adapter) {
            baseDotsIndicator.post { baseDotsIndicator.refreshDots() }
        }
        baseDotsIndicator.pager = createPager(attachable, adapter)
        // Draws the dots once for the current data; the observer only refreshes on later changes.
        baseDotsIndicator.refreshDots()
    }

    abstract fun getAdapter(attachable: Attachable): Adapter?
    abstract fun registerObserver(attachable: Attachable, adapter: Adapter, onChanged: (() -> Unit))
    abstract fun createPager(attachable: Attachable, adapter: Adapter): BaseDotsIndicator.Pager
}
