package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import game.hero.ui.element.traditional.R
import hr.a_2
import hr.b_2
import org.joda.time.DateTime
import org.joda.time.g_2
import org.joda.time.j_2
import org.joda.time.n_2
import org.joda.time.o_2
import org.joda.time.u_2

object DateTimeUtil {

    val dateFormat1: b_2 by lazy {
        a_2.b("yyyy.MM.dd")
    }

    private val dateFormat2: b_2 by lazy {
        a_2.b("HH:mm:ss")
    }

    private val dateTimeFormat: b_2 by lazy {
        a_2.b("yyyy-MM-dd HH:mm:ss")
    }

    private val monthDayFormat: b_2 by lazy {
        a_2.b("MM-dd")
    }

    /**
     * Captured once on first access and never refreshed, so a long-running process keeps the
     * offset from that moment.
     */
    private val dayAfterMillis: Long by lazy {
        DateTime.now().w0(1).g()
    }

    private val dayBeforeMillis: Long by lazy {
        DateTime.now().N0(1).g()
    }

    @Composable
    private fun getAfterPeriodStr(time1: Long, time2: Long): String {
        val dateTime1 = DateTime(time1)
        val dateTime2 = DateTime(time2)
        // Lazy so each coarser unit is computed only when the ones before it are all zero.
        val afterYears by lazy {
            u_2.B(dateTime1, dateTime2).s()
        }
        val afterMonths by lazy {
            o_2.B(dateTime1, dateTime2).s()
        }
        val afterDays by lazy {
            g_2.w(dateTime1, dateTime2).B()
        }
        val afterHours by lazy {
            j_2.B(dateTime1, dateTime2).s()
        }
        val afterMinutes by lazy {
            n_2.B(dateTime1, dateTime2).s()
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
                // Equal times, or a gap under one minute, fall through to the count-free string.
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
            u_2.B(dateTime1, dateTime2).s()
        }
        val beforeMonths by lazy {
            o_2.B(dateTime1, dateTime2).s()
        }
        val beforeDays by lazy {
            g_2.w(dateTime1, dateTime2).B()
        }
        val beforeHours by lazy {
            j_2.B(dateTime1, dateTime2).s()
        }
        val beforeMinutes by lazy {
            n_2.B(dateTime1, dateTime2).s()
        }
        return (
            if (beforeYears > 0) {
                // Any positive year difference shows this string with a fixed count of 1.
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
        true
    } else {
        (time1 - 57600000L) / 86400000L == (time2 - 57600000L) / 86400000L
    }

    @Composable
    fun getPeriodOrDateStr(time1: Long, time2: Long = System.currentTimeMillis()): String = if (isSameDay(time1, time2)) {
        getPeriodStr(time1, time2)
    } else {
        formatDateOrTime(time1)
    }

    @Composable
    fun getPeriodStr(time1: Long, time2: Long = System.currentTimeMillis()): String {
        // Arguments are always passed earlier first; when time1 is not before time2 they are
        // swapped and the future-tense strings are used.
        return if (time1 < time2) {
            getBeforePeriodStr(time1, time2)
        } else {
            getAfterPeriodStr(time2, time1)
        }
    }

    fun formatTime(time: Long, format: b_2): String = DateTime(time).toString(format)

    fun formatDateOrTime(time: Long, dateFormatter: b_2 = dateFormat1, timeFormatter: b_2 = dateFormat2): String {
        val now = DateTime.now()
        val dateTime = DateTime(time)
        return dateTime.toString(
            if (now.I() == dateTime.I() && now.s() == dateTime.s()) {
                timeFormatter
            } else {
                dateFormatter
            }
        )
    }
}
