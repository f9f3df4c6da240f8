/*
 * Invoking this shared no-argument action calls AlroDorNavigator.open without arguments.
 */
package home.personal.ui

import app.nav.AlroDorNavigator

internal object CloseAction : () -> Unit {
    override fun invoke() {
        AlroDorNavigator.open()
    }
}
