package datetime;

import fr.q_2;

import java.io.Serializable;

import org.joda.time.e_2;
import org.joda.time.f;

public abstract class BaseDateTime
    extends AbstractInstantFields implements Serializable {
    private static final long serialVersionUID = -6728882245981L;

    private volatile org.joda.time.a_2 chronology;
    private volatile long millis;

    public BaseDateTime() {
        this(
            e_2.b(),
            q_2.h1());
    }

    /**
     * Swaps to chronology.X0() at either long extreme. It runs only from the constructor.
     */
    private void normalizeInfinity() {
        if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
            chronology = chronology.X0();
        }
    }

    protected org.joda.time.a_2 assignChronology(org.joda.time.a_2 chrono) {
        return e_2.c(chrono);
    }

    /**
     * A hook for subclasses; the base returns millis unchanged. It receives the chronology that
     * has already been assigned.
     */
    protected long adjustMillis(
        long millis,
        org.joda.time.a_2 chronology) {
        return millis;
    }

    protected void setMillis(long instant) {
        // This does not rerun normalizeInfinity, so the chronology is kept as it is.
        millis = adjustMillis(instant, chronology);
    }

    @Override
    public long g() {
        return millis;
    }

    @Override
    public org.joda.time.a_2 getChronology() {
        return chronology;
    }

    public BaseDateTime(long instant) {
        this(instant, q_2.h1());
    }

    public BaseDateTime(long instant, f zone) {
        this(instant, q_2.i1(zone));
    }

    public BaseDateTime(long instant,
        org.joda.time.a_2 chronology) {
        // The chronology must be assigned first, because adjustMillis receives it and
        // normalizeInfinity reads both fields.
        this.chronology = assignChronology(chronology);
        millis = adjustMillis(instant, this.chronology);
        normalizeInfinity();
    }
}
