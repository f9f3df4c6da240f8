package home.personal.ui

import app.nav.AlroDorNavigator

private object CloseAction : () -> Unit {
    /**
     * Opens the grade home screen rather than only dismissing the current one.
     */
    override fun invoke() {
        AlroDorNavigator.instance.open()
    }
}
