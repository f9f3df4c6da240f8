package datetime;

import org.joda.convert.ToString;
import org.joda.time.ReadableInstant;
import org.joda.time.field.FieldUtils;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class AbstractInstant implements ReadableInstant {

    protected AbstractInstant() {
        super();
    }

    /**
     * Ordering uses getMillis() alone and ignores chronology, so compareTo can return 0 while equals is
     * false.
     */
    @Override
    public int compareTo(ReadableInstant instant) {
        if (this == instant) {
            return 0;
        } else {
            var otherMillis = instant.getMillis();
            var thisMillis = this.getMillis();
            if (thisMillis == otherMillis) {
                return 0;
            }

            return thisMillis < otherMillis ? -1 : 1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ReadableInstant)) {
            return false;
        } else {
            ReadableInstant other = (ReadableInstant) obj;
            // Equality needs the same millis and also FieldUtils.equals to accept both chronologies.
            return this.getMillis() != other.getMillis()
                ? false
                : FieldUtils.equals(this.getChronology(), other.getChronology());
        }
    }

    @Override
    public int hashCode() {
        long ms = this.getMillis();
        // Folds the 64-bit millis into 32 bits, as Long.hashCode does, then adds the chronology hash.
        return (int) (ms ^ ms >>> 0x20) +
            this
                .getChronology()
                .hashCode();
    }

    public String formatWith(DateTimeFormatter dtf) {
        // A null formatter falls back to toString.
        if (dtf == null) {
            return this.toString();
        }

        return dtf.print(this);
    }

    @Override
    @ToString
    public String toString() {
        return ISODateTimeFormat.dateTime().print(this);
    }
}
