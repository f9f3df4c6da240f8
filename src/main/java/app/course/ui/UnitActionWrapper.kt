/*
 * Forwards each invocation to the wrapped action and does nothing else.
 */
package app.course.ui

private class UnitActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
