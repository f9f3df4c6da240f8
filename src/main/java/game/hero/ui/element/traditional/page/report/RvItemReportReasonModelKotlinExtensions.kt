/*
 * The extension is inline, so the block runs at the call site on a fresh RvItemReportReasonModel_,
 * which is added to the collector only once the block returns.
 */
package game.hero.ui.element.traditional.page.report

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a [RvItemReportReasonModel_] set up by [modelInitializer], in the form of the Kotlin
 * extensions Epoxy generates for a model.
 */
inline fun ModelCollector.rvItemReportReason(modelInitializer: RvItemReportReasonModel_.() -> Unit) {
    add(
        RvItemReportReasonModel_().apply {
            modelInitializer()
        }
    )
}
