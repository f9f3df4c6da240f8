/*
 * Wraps a no-argument action so that calling the wrapper simply runs it.
 */
package home.personal.ui

class ActionWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
