/*
 * Function object whose invocation calls the wrapped no-argument action once per call.
 */
package app.course.ui

class ActionRunner(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
