/*
 * Builds the model, lets the lambda configure it, and adds it to the collector, so configuration
 * always happens before it is added.
 */
package game.hero.ui.element.traditional.rv.status.normal

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [RvItemStatusFullEmptyModel_] set up by [modelInitializer], in the form of the Kotlin
 * extensions Epoxy generates for a model.
 */
inline fun ModelCollector.statusFullEmpty(modelInitializer: RvItemStatusFullEmptyModel_.() -> Unit) {
    add(
        RvItemStatusFullEmptyModel_().apply {
            modelInitializer()
        }
    )
}
