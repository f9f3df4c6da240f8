/*
 * Turns millisecond timestamps into day strings with Joda-Time in the default time zone.
 */
package util

import org.joda.time.DateTime

object TimeUtil {

    /**
     * Formats a time in milliseconds as its local date, for example "2024-05-01".
     */
    fun formatTime(time: Long): String = DateTime(time).toString("yyyy-MM-dd")
}
