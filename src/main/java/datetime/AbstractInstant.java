package datetime;

import gr.g_2;

import hr.j_2;

import org.joda.convert.ToString;
import org.joda.time.r_2;

public abstract class AbstractInstant implements r_2 {

    protected AbstractInstant() {
        super();
    }

    /**
     * Ordering uses g() alone and ignores chronology, so compareTo can return 0 while equals is
     * false.
     */
    @Override
    public int compareTo(r_2 instant) {
        if (this == instant) {
            return 0;
        } else {
            var otherMillis = instant.g();
            var thisMillis = this.g();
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
        } else if (!(obj instanceof r_2)) {
            return false;
        } else {
            r_2 other = (r_2) obj;
            // Equality needs the same g() and also g_2.a to accept both chronologies.
            return this.g() != other.g()
                ? false
                : g_2.a(this.getChronology(), other.getChronology());
        }
    }

    @Override
    public int hashCode() {
        long ms = this.g();
        // Folds the 64-bit g() into 32 bits, as Long.hashCode does, then adds the chronology hash.
        return (int) (ms ^ ms >>> 0x20) +
            this
                .getChronology()
                .hashCode();
    }

    public String formatWith(hr.b_2 dtf) {
        // A null formatter falls back to toString.
        if (dtf == null) {
            return this.toString();
        }

        return dtf.e(this);
    }

    @Override
    @ToString
    public String toString() {
        return j_2.b().e(this);
    }
}
