/*
 * Checks that formatDateOrTime compares whole calendar days with today, year included, and that
 * formatTime applies the pattern it is given.
 */
package app.error

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How times are written on lists and detail pages: today's times as a clock time, older ones as a
 * date.
 */
class DateTimeUtilTest {

    @Test
    fun todayShowsTheClockTimeAndOtherDaysTheDate() {
        // withTime keeps today's date, so only the fixed clock time decides the expected text.
        val today = DateTime.now().withTime(9, 5, 7, 0)
        assertEquals("09:05:07", DateTimeUtil.formatDateOrTime(today.millis))
        val lastYear = DateTime(2021, 3, 4, 22, 10)
        assertEquals("2021.03.04", DateTimeUtil.formatDateOrTime(lastYear.millis))
        // the same day of the year in another year is another day
        assertEquals(lastYear.withYear(2020).toString("yyyy.MM.dd"),
            DateTimeUtil.formatDateOrTime(lastYear.withYear(2020).millis))
        // dateFormat1 yields the same yyyy.MM.dd form as the older-date branch.
        assertEquals("2021.03.04", DateTimeUtil.formatTime(lastYear.millis, DateTimeUtil.dateFormat1))
    }
}
