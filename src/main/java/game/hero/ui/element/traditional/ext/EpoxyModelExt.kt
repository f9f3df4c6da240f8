/*
 * Adds the model to the given list, for chained model building.
 */
package game.hero.ui.element.traditional.ext

import com.airbnb.epoxy.EpoxyModel

fun <T> EpoxyModel<T>.addTo(list: MutableList<EpoxyModel<*>>) {
    list.add(this)
}
