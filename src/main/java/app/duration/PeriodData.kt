/*
 * Bundles a time with a reference now, which defaults to the current wall-clock milliseconds.
 */
package app.duration

data class PeriodData(
    val time: Long,
    val now: Long = System.currentTimeMillis(),
    private val formatRes: Int = 0,
)
