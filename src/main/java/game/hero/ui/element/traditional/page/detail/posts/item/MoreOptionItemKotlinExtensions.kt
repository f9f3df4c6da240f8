/*
 * The extension is inline, so the block runs at each call site on a new MoreOptionItem, which is
 * added only after the block returns.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [MoreOptionItem] set up by [modelInitializer], in the form of the Kotlin extensions Epoxy
 * generates for a model.
 */
inline fun ModelCollector.moreOptionItem(modelInitializer: MoreOptionItem.() -> Unit) {
    add(
        MoreOptionItem().apply {
            modelInitializer()
        }
    )
}
