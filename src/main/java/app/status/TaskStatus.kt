/*
 * Models task lifecycle states as singleton subclasses, each carrying a stored integer code and
 * flags telling whether resume or pause applies.
 */
package app.status

sealed class TaskStatus(
    val state: Int,
    val canResume: Boolean,
    val canPause: Boolean,
) {

    /**
     * Prints the subclass's simple name, such as PausedStatus, instead of the default
     * class-and-hash form.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }


    object IdleStatus : TaskStatus(0, canResume = false, canPause = false)

    object WaitingStatus : TaskStatus(1, canResume = true, canPause = false)

    object PausedStatus : TaskStatus(2, canResume = true, canPause = true)

    object DownloadingStatus : TaskStatus(3, canResume = true, canPause = true)

    object FailedStatus : TaskStatus(4, canResume = true, canPause = false)

    object FinishedStatus : TaskStatus(5, canResume = false, canPause = false)
}
