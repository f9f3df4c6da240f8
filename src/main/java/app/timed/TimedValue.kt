/*
 * Pairs a value of any type with a Duration.
 */
package app.timed

import kotlin.time.Duration

internal data class TimedValue<T>(
    val value: T,
    val duration: Duration
)
