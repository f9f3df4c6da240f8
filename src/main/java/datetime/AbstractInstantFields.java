/*
 * Adds calendar field getters and pattern formatting to AbstractInstant, with the millis and
 * chronology supplied by subclasses.
 */
package datetime;

import org.joda.convert.ToString;

/**
 * Each getter asks a field of getChronology() for its value at getMillis(), so the results follow that
 * chronology.
 */
public abstract class AbstractInstantFields extends AbstractInstant {

    protected AbstractInstantFields() {
        super();
    }

    public int getDayOfMonth() {
        return this
            .getChronology()
            .dayOfMonth()
            .get(this.getMillis());
    }

    public int getDayOfYear() {
        return this
            .getChronology()
            .dayOfYear()
            .get(this.getMillis());
    }

    /**
     * The week is counted within the weekyear, which near a year boundary can differ from the
     * calendar year of the date.
     */
    public int getWeekOfWeekyear() {
        return this
            .getChronology()
            .weekOfWeekyear()
            .get(this.getMillis());
    }

    /**
     * A null pattern falls back to the ISO toString; otherwise a formatter is built from the
     * pattern on every call.
     */
    public String formatPattern(String pattern) {
        if (pattern == null) {
            return this.toString();
        }

        return org.joda.time.format.DateTimeFormat.forPattern(pattern).print(this);
    }

    public int getHourOfDay() {
        return this
            .getChronology()
            .hourOfDay()
            .get(this.getMillis());
    }

    public int getMinuteOfHour() {
        return this
            .getChronology()
            .minuteOfHour()
            .get(this.getMillis());
    }

    @ToString
    @Override
    public String toString() {
        // Only delegates to AbstractInstant.toString, keeping the ISO output under this class's
        // @ToString annotation.
        return super.toString();
    }

    public int getMonthOfYear() {
        return this
            .getChronology()
            .monthOfYear()
            .get(this.getMillis());
    }
}
