/*
 * Wraps a no-argument action in a function object that runs it on each invocation.
 */
package app.course.ui

class ActionInvoker(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
