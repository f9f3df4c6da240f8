/*
 * Logs task events at fine level to TaskRunner's logger as queue, left-padded message and task
 * name, and formats nanosecond durations as right-aligned s, ms or µs text.
 */
package task.queue

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner

internal fun log(task: Task, queue: TaskQueue, message: String) {
    writeLog(task, queue, message)
}

internal fun formatNanos(ns: Long): String {
    val formatted: String
    // Each branch adds or subtracts half a unit so integer division rounds to nearest, e.g.
    // 1,499,999 ns gives (1,499,999+500,000)/1,000,000 = 1 ms.
    if (ns <= -999500000L) {
        val seconds = (ns - 500000000) / 1000000000
        formatted = "$seconds s "
    } else if (ns <= -999500L) {
        val ms = (ns - 500000) / 1000000
        formatted = "$ms ms"
    } else if (ns <= 0L) {
        val ms = (ns - 500) / 1000
        formatted = "$ms µs"
    } else if (ns < 999500L) {
        val ms = (ns + 500) / 1000
        formatted = "$ms µs"
    } else if (ns < 999500000L) {
        val ms = (ns + 500000) / 1000000
        formatted = "$ms ms"
    } else {
        val seconds = (ns + 500000000) / 1000000000
        formatted = "$seconds s "
    }
    return String.format("%6s", formatted)
}

private fun writeLog(task: Task, queue: TaskQueue, message: String) {
    logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.getName)
}

private val logger: Logger
    get() = TaskRunner.logger
