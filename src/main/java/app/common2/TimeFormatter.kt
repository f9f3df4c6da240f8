/*
 * Turns epoch-millisecond timestamps into display text with Joda-Time and string resources.
 * formatTime uses relative wording when both instants share a day cut at 16:00 UTC, and absolute
 * text otherwise; the Record variants only unpack a PeriodData's time and now. formatRelative
 * passes the earlier instant first, so the since and until helpers always measure forward and pick
 * the largest nonzero unit from years down to minutes. The shared formatters are built on first
 * use.
 */
package app.common2

import com.blankj.utilcode.util.StringUtils
import app.duration.PeriodData
import game.hero.ui.element.traditional.R
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

object TimeFormatter {

    val dateFormat1: DateTimeFormatter by lazy { DateTimeFormat.forPattern("yyyy.MM.dd") }

    val dateFormat2: DateTimeFormatter by lazy { DateTimeFormat.forPattern("HH:mm:ss") }

    val dateFormat3: DateTimeFormatter by lazy { DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss") }

    private val monthDayFormat by lazy { DateTimeFormat.forPattern("MM-dd") }

    private val tomorrowMillis: Long by lazy { DateTime.now().plusDays(1).millis }

    private val yesterdayMillis: Long by lazy { DateTime.now().minusDays(1).millis }

    // region === Private Helpers ===

    /**
     * 格式化“距离结束”的时间差。
     */
    private fun formatUntil(time: Long, endTime: Long): String {
        val t1 = DateTime(time)
        val t2 = DateTime(endTime)

        // Each unit is lazy, so the when computes only until the first positive one; e.g. 10:00 to
        // 12:30 the same day gives 0 years, months and days, then 2 hours, so duration8 gets 2.
        val y = lazy { Years.yearsBetween(t1, t2).years }
        val m = lazy { Months.monthsBetween(t1, t2).months }
        val d = lazy { Days.daysBetween(t1, t2).days }
        val h = lazy { Hours.hoursBetween(t1, t2).hours }
        val i = lazy { Minutes.minutesBetween(t1, t2).minutes }

        val (resId, arg) = when {
            y.value > 0 -> R.string.string_common_duration11 to y.value
            m.value > 0 -> R.string.string_common_duration10 to m.value
            d.value > 0 -> R.string.string_common_duration9 to d.value
            h.value > 0 -> R.string.string_common_duration8 to h.value
            // Instants under a minute apart, including equal ones, reach the last branch and pass
            // a null argument.
            i.value > 0 -> R.string.string_common_duration7 to i.value
            else -> R.string.string_common_duration12 to null
        }

        // The chosen count fills the resource's placeholder through StringUtils.
        return StringUtils.getString(resId, arg)
    }

    /**
     * 格式化“已过去”的时间差。
     */
    private fun formatSince(time: Long, endTime: Long): String {
        val t1 = DateTime(time)
        val t2 = DateTime(endTime)

        // Same lazy cascade as formatUntil, here for a time already past.
        val y = lazy { Years.yearsBetween(t1, t2).years }
        val m = lazy { Months.monthsBetween(t1, t2).months }
        val d = lazy { Days.daysBetween(t1, t2).days }
        val h = lazy { Hours.hoursBetween(t1, t2).hours }
        val i = lazy { Minutes.minutesBetween(t1, t2).minutes }

        val (resId, arg) = when {
            y.value > 0 -> R.string.string_common_duration6 to 1
            m.value > 0 -> R.string.string_common_duration5 to m.value
            d.value > 0 -> R.string.string_common_duration4 to d.value
            h.value > 0 -> R.string.string_common_duration3 to h.value
            i.value > 0 -> R.string.string_common_duration2 to i.value
            else -> R.string.string_common_duration1 to null
        }

        return StringUtils.getString(resId, arg)
    }

    /**
     * 判断两个时间是否在同一天（以 UTC+8 的零点为界，即 UTC 16:00）。
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val t1 = time1
        val t2 = time2

        // Both instants are shifted back 16 hours and integer-divided by a day's millis; e.g.
        // 57,600,000 and 143,999,999 both give index 0, while 144,000,000 gives 1. Pairs that both
        // fall below the shift skip the division and count as one day.
        return if (
            t1 < 57600000L && t2 < 57600000L
        ) true else ((t1 - 57600000L) / 86400000L == (t2 - 57600000L) / 86400000L)
    }
    // endregion

    // region === Public APIs ===

    /**
     * 格式化自然时间：同一天显示相对时间，跨天显示绝对时间。
     */
    fun formatTime(time: Long, nowTime: Long = System.currentTimeMillis()): String = if (isSameDay(time, nowTime)) formatRelative(time, nowTime) else formatWithFormatters(time)

    /**
     * Formats a PeriodData's time against its own now, not the clock.
     */
    fun formatRecord(data: PeriodData): String = formatTime(data.time, data.now)

    /**
     * 根据目标时间和当前时间，输出相对时间（已过去 / 距离结束）。
     */
    fun formatRelative(time: Long, nowTime: Long = System.currentTimeMillis()): String = if (time < nowTime) formatSince(time, nowTime) else formatUntil(nowTime, time)

    /**
     * Same as formatRecord but always relative, even across days.
     */
    fun formatRelativeRecord(data: PeriodData): String = formatRelative(data.time, data.now)

    /**
     * 使用给定格式或自定义格式器输出时间。
     */
    fun formatWithFormatters(
        time: Long,
        dateFormatter: DateTimeFormatter = dateFormat1,
        timeFormatter: DateTimeFormatter = dateFormat2
    ): String {
        // The same-day test here reads the current device clock and default time zone at call
        // time.
        val now = DateTime.now()
        val dt = DateTime(time)
        // The time formatter is used when both instants fall in the same year and on the same day of
        // that year. Otherwise the date formatter is used.
        val fmt = if (now.year == dt.year && now.dayOfYear == dt.dayOfYear) timeFormatter else dateFormatter
        return dt.toString(fmt)
    }

    /**
     * 使用指定的格式器输出时间。
     */
    fun formatWith(time: Long, format: DateTimeFormatter): String = DateTime(time).toString(format)

    /**
     * 使用字符串模式输出时间。
     */
    fun formatPattern(time: Long, format: String): String = DateTime(time).toString(format)
    // endregion
}
