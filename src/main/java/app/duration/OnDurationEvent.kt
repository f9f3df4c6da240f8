/*
 * Holds two event times; duration is their difference, and isInitial is true only when both are
 * zero.
 */
package app.duration

data class OnDurationEvent(private val lastEventTime: Long, val curEventTime: Long) {
    val duration = curEventTime - lastEventTime
    val isInitial = lastEventTime == 0L && curEventTime == lastEventTime
}
