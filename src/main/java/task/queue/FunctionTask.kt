/*
 * Adapts a plain lambda into a Task that runs it and returns -1.
 */
package task.queue

internal class FunctionTask(
    private val taskName: String,
    private val cancelable2: Boolean,
    private val action: () -> Unit
) : Task(taskName, cancelable2) {

    override fun execute(): Long {
        action()
        return -1L
    }

}
