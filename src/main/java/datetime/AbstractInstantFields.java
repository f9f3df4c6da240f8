package datetime;

import org.joda.convert.ToString;

/**
 * Each getter asks a field of getChronology() for its value at g(), so the results follow that
 * chronology.
 */
public abstract class AbstractInstantFields extends AbstractInstant {

    protected AbstractInstantFields() {
        super();
    }

    public int getDayOfMonth() {
        return this
            .getChronology()
            .f0()
            .d(this.g());
    }

    public int getDayOfYear() {
        return this
            .getChronology()
            .T0()
            .d(this.g());
    }

    public int getWeekOfWeekyear() {
        return this
            .getChronology()
            .Z0()
            .d(this.g());
    }

    public String formatPattern(String pattern) {
        // A null pattern falls back to toString instead of failing.
        if (pattern == null) {
            return this.toString();
        }

        return hr.a_2.b(pattern).e(this);
    }

    public int getHourOfDay() {
        return this
            .getChronology()
            .j()
            .d(this.g());
    }

    public int getMinuteOfHour() {
        return this
            .getChronology()
            .q()
            .d(this.g());
    }

    @ToString
    @Override
    public String toString() {
        return super.toString();
    }

    public int getMonthOfYear() {
        return this
            .getChronology()
            .M()
            .d(this.g());
    }
}
