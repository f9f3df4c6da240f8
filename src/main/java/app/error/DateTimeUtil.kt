/*
 * Formats epoch-millisecond timestamps for display, either as a localized relative period or as a
 * date or clock time. getPeriodOrDateStr is the main entry: isSameDay decides whether it calls
 * getPeriodStr or formatDateOrTime. getPeriodStr orders the two instants and dispatches to the
 * before or after branch, each of which measures the gap with Joda between-helpers and picks the
 * largest nonzero unit. The composable functions read string resources, so they must run inside
 * composition.
 */
package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import game.hero.ui.element.traditional.R
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object DateTimeUtil {

    /**
     * Formatters are created lazily on first use, and since Joda formatters are immutable, one
     * instance serves every call.
     */
    val dateFormat1: DateTimeFormatter by lazy {
        DateTimeFormat.forPattern("yyyy.MM.dd")
    }

    private val dateFormat2: DateTimeFormatter by lazy {
        DateTimeFormat.forPattern("HH:mm:ss")
    }

    private val dateTimeFormat: DateTimeFormatter by lazy {
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    }

    private val monthDayFormat: DateTimeFormatter by lazy {
        DateTimeFormat.forPattern("MM-dd")
    }

    /**
     * Computed once on first access, relative to that moment, and never refreshed afterwards.
     */
    private val dayAfterMillis: Long by lazy {
        DateTime.now().plusDays(1).millis
    }

    private val dayBeforeMillis: Long by lazy {
        DateTime.now().minusDays(1).millis
    }

    @Composable
    private fun getAfterPeriodStr(time1: Long, time2: Long): String {
        val dateTime1 = DateTime(time1)
        val dateTime2 = DateTime(time2)
        // Each unit is lazy, so a smaller unit is computed only when every larger one is zero.
        val afterYears by lazy {
            Years.yearsBetween(dateTime1, dateTime2).years
        }
        val afterMonths by lazy {
            Months.monthsBetween(dateTime1, dateTime2).months
        }
        val afterDays by lazy {
            Days.daysBetween(dateTime1, dateTime2).days
        }
        val afterHours by lazy {
            Hours.hoursBetween(dateTime1, dateTime2).hours
        }
        val afterMinutes by lazy {
            Minutes.minutesBetween(dateTime1, dateTime2).minutes
        }
        return (
            if (afterYears > 0) {
                R.string.string_common_duration11 to afterYears
            } else if (afterMonths > 0) {
                R.string.string_common_duration10 to afterMonths
            } else if (afterDays > 0) {
                R.string.string_common_duration9 to afterDays
            } else if (afterHours > 0) {
                R.string.string_common_duration8 to afterHours
            } else if (afterMinutes > 0) {
                R.string.string_common_duration7 to afterMinutes
            } else {
                // Under one minute, including equal instants, the format takes no argument; null
                // marks that case for the let below.
                R.string.string_common_duration12 to null
            }
        ).let { (strId, count) ->
            if (count == null) {
                stringResource(strId)
            } else {
                stringResource(strId, count)
            }
        }
    }

    @Composable
    private fun getBeforePeriodStr(time1: Long, time2: Long): String {
        val dateTime1 = DateTime(time1)
        val dateTime2 = DateTime(time2)
        val beforeYears by lazy {
            Years.yearsBetween(dateTime1, dateTime2).years
        }
        val beforeMonths by lazy {
            Months.monthsBetween(dateTime1, dateTime2).months
        }
        val beforeDays by lazy {
            Days.daysBetween(dateTime1, dateTime2).days
        }
        val beforeHours by lazy {
            Hours.hoursBetween(dateTime1, dateTime2).hours
        }
        val beforeMinutes by lazy {
            Minutes.minutesBetween(dateTime1, dateTime2).minutes
        }
        // Same largest-unit cascade as getAfterPeriodStr, with its own set of formats for past
        // instants.
        return (
            if (beforeYears > 0) {
                R.string.string_common_duration6 to 1
            } else if (beforeMonths > 0) {
                R.string.string_common_duration5 to beforeMonths
            } else if (beforeDays > 0) {
                R.string.string_common_duration4 to beforeDays
            } else if (beforeHours > 0) {
                R.string.string_common_duration3 to beforeHours
            } else if (beforeMinutes > 0) {
                R.string.string_common_duration2 to beforeMinutes
            } else {
                R.string.string_common_duration1 to null
            }
        ).let { (strId, count) ->
            if (count == null) {
                stringResource(strId)
            } else {
                stringResource(strId, count)
            }
        }
    }

    // Days are counted from 16:00 UTC, i.e. midnight at UTC+8.
    private fun isSameDay(time1: Long, time2: Long): Boolean = if (time1 < 57600000L && time2 < 57600000L) {
        // Both inputs fall before the first boundary. Otherwise each is shifted back 16 hours and
        // divided by one day, so 57600000 + 86400000 lands in day 1 while one millisecond earlier
        // lands in day 0.
        true
    } else {
        (time1 - 57600000L) / 86400000L == (time2 - 57600000L) / 86400000L
    }

    /**
     * Same-day timestamps get a relative period against time2, others a formatted date or time,
     * which formatDateOrTime judges against the current moment rather than time2.
     */
    @Composable
    fun getPeriodOrDateStr(time1: Long, time2: Long = System.currentTimeMillis()): String = if (isSameDay(time1, time2)) {
        getPeriodStr(time1, time2)
    } else {
        formatDateOrTime(time1)
    }

    @Composable
    fun getPeriodStr(time1: Long, time2: Long = System.currentTimeMillis()): String {
        // Arguments are ordered so the earlier instant comes first, keeping every between-count
        // non-negative; equal instants take the after branch.
        return if (time1 < time2) {
            getBeforePeriodStr(time1, time2)
        } else {
            getAfterPeriodStr(time2, time1)
        }
    }

    fun formatTime(time: Long, format: DateTimeFormatter): String = DateTime(time).toString(format)

    fun formatDateOrTime(time: Long, dateFormatter: DateTimeFormatter = dateFormat1, timeFormatter: DateTimeFormatter = dateFormat2): String {
        val now = DateTime.now()
        val dateTime = DateTime(time)
        return dateTime.toString(
            if (now.year == dateTime.year && now.dayOfYear == dateTime.dayOfYear) {
                timeFormatter
            } else {
                dateFormatter
            }
        )
    }
}
