/*
 * No-argument callback that sends Intent2.Retry to the given action handler each time it runs.
 */
package ixrerix.ui

import game.hero.ui.element.compose.page.detail.apk.official.OfficialIxreRixActivity.Intent2

internal class OpenDetailAction(private val onAction: (Intent2) -> Unit) : () -> Unit {
        override fun invoke() {
            onAction(Intent2.Retry)
        }
    }
