/*
 * Base task carrying a name, a cancel flag, a scheduled time and at most one TaskQueue, with
 * subclasses supplying execute and its Long result.
 */
package task.queue

import okhttp3.internal.concurrent.TaskQueue

abstract class Task(
    private val name: String,
    private val cancelable: Boolean = true
) {

    private var queue: TaskQueue? = null
    // -1 until a time is set
    private var scheduledTime: Long = -1L

    val isCancelable: Boolean get() = cancelable

    val getName: String get() = name

    val getScheduledTime: Long get() = scheduledTime

    val getQueue: TaskQueue? get() = queue

    /**
     * Re-enqueuing into the same queue does nothing, while a different queue throws.
     */
    fun enqueue(queue: TaskQueue) {
        if (this.queue === queue) return

        if (this.queue != null) throw IllegalStateException("task is in multiple queues")

        this.queue = queue
    }

    fun setScheduledTime(time: Long) {
        scheduledTime = time
    }

    override fun toString(): String = name

    abstract fun execute(): Long

}
