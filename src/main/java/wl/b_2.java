/*
 * Wraps an i0_2 section, reached through B(), and reports the fixed counts 4 from E() and K0() and
 * 32 from c(). An instance is built either from an int with an optional prefix or from a section
 * that must report 4 from E(). Most operations delegate to B(). A section that comes back passes
 * through p1, which returns this when the section is the current one and otherwise builds a new
 * instance through r1(). Iteration and spliterators also delegate to B(), with r1() passed as the
 * factory.
 */
package wl;

import java.util.Iterator;

import ql.c0_2;
import ql.f;
import ql.h_2;
import ql.m_2;
import ql.s_2;

import xl.d;
import xl.p0_2;
import xl.t0_2;

/**
 * An IPv4 address or subnet.
 * <p>
 * An IPv4 address is a series of 4 bytes that usually originates from a single 32-bit integer.
 */
public class b_2 extends s_2 implements Iterable<b_2> {

    private static final long serialVersionUID = 4L;

    /**
     * Transient, so Java serialization skips it.
     */
    transient i0_2.b_2 p;

    /**
     * Same as the two-argument constructor with a null prefix.
     */
    public b_2(int value) {
        this(value, null);
    }

    /**
     * The int is not stored here. The superclass gets a function that, given the address, builds
     * the section through C1 from value and prefix.
     */
    public b_2(int value, Integer prefix) {
        super(address -> b_2.C1(value, prefix, address));
    }

    /**
     * The count is checked after super has taken the section. A section whose E() is not 4 throws
     * m_2 with that count.
     */
    public b_2(i0_2 section) {
        super(section);
        if (section.E() != 4) {
            throw new m_2("ipaddress.error.ipv4.invalid.segment.count", section.E());
        }
    }

    private static h_2 C1(int value, Integer prefix, ql.a_2 address) {
        return ((b_2) address).r1().f1(value, prefix);
    }

    @Override
    public int E() {
        return 4;
    }

    @Override
    public int c() {
        return 32;
    }

    @Override
    public boolean c1() {
        return true;
    }

    @Override
    public int K0() {
        return 4;
    }

    public int B1() {
        return B().t3();
    }

    public long D1() {
        return B().U3();
    }

    public xl.a_2 t1() {
        d.a_2 builder = v1().b();
        t0_2 seg0 = builder.b(0);
        // Five zero segments followed by a 0xffff segment, then this address
        t0_2[] segments = builder.f(6);
        // One seg0 instance fills indices 4 down to 0, and index 5 is set separately to 65535.
        segments[4] = seg0;
        segments[3] = seg0;
        segments[2] = seg0;
        segments[1] = seg0;
        segments[0] = seg0;
        segments[5] = builder.b(65535);
        return u1(segments);
    }

    public xl.a_2 u1(t0_2[] segments) {
        d.a_2 builder = v1().b();
        return builder.Y(p0_2.k3(builder, segments, this));
    }

    /**
     * Compares by identity: if B() is already this section, the same object comes back and no new
     * instance is made.
     */
    private b_2 p1(i0_2 section) {
        if (section == B()) {
            return this;
        }
        return r1().Y(section);
    }

    @Override
    public b_2 m1() {
        return G1(false);
    }

    @Override
    public b_2 a1() {
        return B().j3(this, false, false);
    }

    @Override
    public b_2 U0() {
        return B().j3(this, true, false);
    }

    /**
     * When e() is false, the result comes from config.K with 0 and the negated options.b() flag,
     * and passes through U0() if options.j() is set. When both b1() and e1() hold, U0() is
     * returned. Otherwise the section's c3 result goes through p1.
     */
    @Override
    protected b_2 l1(boolean throwException) {
        if (!e()) {
            e_2 config = o();
            f.b_2 options = config.f();
            b_2 ipv4Addr = config.K(0, !options.b());
            return options.j() ? ipv4Addr.U0() : ipv4Addr;
        }
        if (b1() && e1()) {
            return U0();
        }
        return p1(B().c3(throwException));
    }

    @Override
    public c0_2 m(int index) {
        return z1_3(index);
    }

    /**
     * m and a both return this result, typed as m0_2.
     */
    public m0_2 z1_3(int index) {
        return B().m(index);
    }

    @Override
    public m0_2 a(int index) {
        return z1_3(index);
    }

    @Override
    public b_2 i1() {
        return this;
    }

    e_2.a_2 r1() {
        return o().b();
    }

    @Override
    public Iterator<b_2> iterator() {
        return B().w3(this, r1(), null);
    }

    @Override
    public ul.b_2<b_2> spliterator() {
        return B().a4(this, r1(), false);
    }

    @Override
    public xl.a_2 j1() {
        return s_2.o.a(this);
    }

    /**
     * Both ends come from the m1() result: its U0() is the first argument and its a1() the second,
     * with true.
     */
    @Override
    public x0_2 k1() {
        b_2 lower = m1();
        return new x0_2(lower.U0(), lower.a1(), true);
    }

    @Override
    public x0_2 g1(s_2 other) {
        return K1(other);
    }

    @Deprecated
    public x0_2 K1(s_2 other) {
        return new x0_2(this, q1(other));
    }

    @Override
    public b_2 f1(s_2 sub) {
        return F1(sub, false);
    }

    /**
     * prefixed 为 false 的时候，和 f1 是一样的。
     */
    public b_2 F1(s_2 other, boolean retainPrefixed) {
        return p1(B().V3(q1(other).B(), retainPrefixed));
    }

    @Deprecated
    public b_2 G1(boolean retainPrefixed) {
        return p1(B().W3(retainPrefixed));
    }

    public d v1() {
        return ql.a_2.q();
    }

    void o1(b_2 lowerValueProvider, b_2 upperValueProvider) {
        B().Z2(this, lowerValueProvider, upperValueProvider);
    }

    /**
     * IPv4 相关的 radix
     */
    public enum b_3 {
        //以下分别是八进制，十六进制，十进制
        OCTAL, HEX, DECIMAL;

        public String toString() {
            if (this == OCTAL) {
                return "octal";
            } else if (this == HEX) {
                return "hexadecimal";
            }
            return "decimal";
        }

        /**
         * Only OCTAL and HEX have a prefix; DECIMAL returns null.
         */
        String d() {
            if (this == OCTAL) {
                return "0";
            } else if (this == HEX) {
                return "0x";
            }
            return null;
        }

        /**
         * Returns 8 for OCTAL, 16 for HEX and 10 otherwise.
         */
        int b() {
            if (this == OCTAL) {
                return 8;
            } else if (this == HEX) {
                return 16;
            }
            return 10;
        }
    }

    /**
     * Throws ql.e_2 with both values when other.i1() yields null; a b_2 argument returns itself
     * through its own i1().
     */
    protected b_2 q1(s_2 other) {
        b_2 provider = other.i1();
        if (provider == null) {
            throw new ql.e_2(this, other);
        }
        return provider;
    }

    public interface a_2 {

        b_2 b(s_2 segments);
    }

    @Override
    public e_2 o() {
        return ql.a_2.j();
    }

    @Override
    protected ql.m0_2 f0() {
        return new ql.m0_2.a_2().p().n(o()).d()
                .q().q(v1()).d().r();
    }

    /**
     * Narrows the superclass section to i0_2 with a cast.
     */
    @Override
    public i0_2 B() {
        return (i0_2) super.B();
    }
}
