/*
 * Period-like value of a single duration field: it holds one int, which getValue exposes at index
 * 0. between measures whole units of a field type from start to end in start's chronology.
 * Subclasses name the period and duration types, which equals and hashCode use.
 */
package datetime;

import java.io.Serializable;

import org.joda.time.DateTimeUtils;
import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;
import org.joda.time.ReadableInstant;
import org.joda.time.ReadablePeriod;

public abstract class AbstractPartial
    implements ReadablePeriod, Comparable<AbstractPartial>,
    Serializable {
    private static final long serialVersionUID = 9386874258972L;

    private volatile int value;

    protected AbstractPartial(int index) {
        this.value = index;
    }

    protected static int between(
        ReadableInstant start,
        ReadableInstant end,
        DurationFieldType type) {
        if (start == null || end == null) {
            throw new IllegalArgumentException(
                "ReadableInstant objects must not be null");
        }

        // getDifference(end, start) gives end minus start in whole units; for example, days from
        // the 1st to the 4th give 3, and the reverse gives -3.
        return type.getField(DateTimeUtils.getInstantChronology(start)).getDifference(end.getMillis(), start.getMillis());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReadablePeriod)) {
            return false;
        } else {
            ReadablePeriod other = (ReadablePeriod) o;
            // Matches any ReadablePeriod, not only this class, by comparing the period type and the value at index 0.
            return other.getPeriodType() != getPeriodType()
                    || other.getValue(0) != getFieldValue()
                ? false
                : true;
        }
    }

    @Override
    public int getValue(int index) {
        // Only index 0 exists; any other index throws, with the index as the message.
        if (index != 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }

        return this.getFieldValue();
    }

    @Override
    public int hashCode() {
        // For value 2 this is (459 + 2) * 27 = 12447, plus the duration type's hash.
        return (459 + this.getFieldValue()) * 27 +
            this.getDurationType().hashCode();
    }

    @Override
    public int compareTo(AbstractPartial partial) {
        // Requires the exact same class, so two different subclasses throw ClassCastException
        // instead of comparing.
        if (partial.getClass() != this.getClass()) {
            throw new ClassCastException(String.valueOf(this.getClass()) +
                " cannot be compared to " +
                String.valueOf(partial.getClass()));
        }

        int otherValue = partial.getFieldValue();
        int thisValue = this.getFieldValue();
        if (thisValue > otherValue) {
            return 1;
        } else if (thisValue < otherValue) {
            return -1;
        } else {
            return 0;
        }
    }

    protected int getFieldValue() {
        return value;
    }

    @Override
    abstract public PeriodType getPeriodType();

    abstract public DurationFieldType getDurationType();
}
