/*
 * Mutable instant holding millis and a chronology, and every constructor takes one path: resolve
 * the chronology, pass the millis through the adjustMillis hook, then switch to UTC at the long
 * extremes. The no-arg form uses the current time in ISO chronology.
 */
package datetime;

import java.io.Serializable;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public abstract class BaseDateTime
    extends AbstractInstantFields implements Serializable {
    private static final long serialVersionUID = -6728882245981L;

    private volatile Chronology chronology;
    private volatile long millis;

    public BaseDateTime() {
        this(
            DateTimeUtils.currentTimeMillis(),
            ISOChronology.getInstance());
    }

    /**
     * Swaps to chronology.withUTC() at either long extreme. It runs only from the constructor.
     */
    private void normalizeInfinity() {
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.withUTC();
        }
    }

    protected Chronology assignChronology(Chronology chrono) {
        // DateTimeUtils.getChronology maps null to ISO chronology in the default zone.
        return DateTimeUtils.getChronology(chrono);
    }

    protected long adjustMillis(
        long millis,
        Chronology chronology) {
        return millis;
    }

    protected void setMillis(long instant) {
        // Later updates also go through adjustMillis, using the chronology already held.
        millis = adjustMillis(instant, chronology);
    }

    @Override
    public long getMillis() {
        return millis;
    }

    @Override
    public Chronology getChronology() {
        return chronology;
    }

    public BaseDateTime(long instant) {
        this(instant, ISOChronology.getInstance());
    }

    public BaseDateTime(long instant, DateTimeZone zone) {
        this(instant, ISOChronology.getInstance(zone));
    }

    public BaseDateTime(long instant,
        Chronology chronology) {
        // The chronology is set first so adjustMillis sees the resolved one; both overridable
        // hooks run before any subclass field initializers.
        this.chronology = assignChronology(chronology);
        millis = adjustMillis(instant, this.chronology);
        normalizeInfinity();
    }
}
