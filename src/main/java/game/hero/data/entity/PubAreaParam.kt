/*
 * Defines a fixed set of publishing areas, each a singleton object with a short code in param and
 * an ordering number in sort, with Unknown as the fallback. Every area writes one placeholder int
 * when parcelled, and its creator reads that int back and returns the same singleton, so identity
 * survives a round trip. Equality and hashing use param alone. The companion maps an incoming code
 * string to its area through a lazily built list sorted by sort, and returns Unknown when nothing
 * matches.
 */
package game.hero.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
sealed class PubAreaParam private constructor(val param: String, val sort: Int) : Parcelable {

    /**
     * findByParam("cn") returns this object, and with sort 1 it comes first in the companion's
     * sorted list.
     */
    @Keep
    object China : PubAreaParam("cn", 1), Parcelable {

        /**
         * The written value is only a placeholder, because the object has no state; the matching
         * creator reads the int and discards it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<China> = ChinaCreator()

        class ChinaCreator : Parcelable.Creator<China> {

            // Reading the int moves the parcel past the placeholder, so any values written after
            // this area are read from the right position; returning the singleton keeps ===
            // comparisons true after a round trip.
            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                China
            }

            // newArray only allocates an array of the requested size filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<China>(size)

        }
    }

    /**
     * findByParam("tw") returns this object, which is second in the list with sort 2.
     */
    @Keep
    object TaiWan : PubAreaParam("tw", 2), Parcelable {

        /**
         * This uses the same one-int layout as China, and the creator below must read exactly one
         * int to stay in step with this write.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<TaiWan> = TaiWanCreator()

        class TaiWanCreator : Parcelable.Creator<TaiWan> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                TaiWan
            }

            override fun newArray(size: Int) = arrayOfNulls<TaiWan>(size)

        }
    }

    /**
     * The param here is "rok" and matching is exact and case-sensitive, so a lookup with "kr" or
     * "ROK" returns Unknown.
     */
    @Keep
    object Korea : PubAreaParam("rok", 3), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Korea> = KoreaCreator()

        class KoreaCreator : Parcelable.Creator<Korea> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Korea
            }

            override fun newArray(size: Int) = arrayOfNulls<Korea>(size)

        }
    }

    /**
     * This area's param is "en", so findByParam("en") returns Usa, while findByParam("us") falls
     * back to Unknown.
     */
    @Keep
    object Usa : PubAreaParam("en", 4), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Usa> = UsaCreator()

        class UsaCreator : Parcelable.Creator<Usa> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Usa
            }

            override fun newArray(size: Int) = arrayOfNulls<Usa>(size)

        }
    }

    /**
     * findByParam("ph") returns this object, which is fifth with sort 5.
     */
    @Keep
    object Philippines : PubAreaParam("ph", 5), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Philippines> = PhilippinesCreator()

        class PhilippinesCreator : Parcelable.Creator<Philippines> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Philippines
            }

            override fun newArray(size: Int) = arrayOfNulls<Philippines>(size)

        }
    }

    /**
     * Thailand's param has three letters, "tha", so a two-letter code such as "th" does not match
     * and yields Unknown.
     */
    @Keep
    object Thailand : PubAreaParam("tha", 6), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Thailand> = ThailandCreator()

        class ThailandCreator : Parcelable.Creator<Thailand> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Thailand
            }

            override fun newArray(size: Int) = arrayOfNulls<Thailand>(size)

        }
    }

    /**
     * With sort 7, Japan sits in the middle of the sorted list, between Thailand and Singapore.
     */
    @Keep
    object Japan : PubAreaParam("jp", 7), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Japan> = JapanCreator()

        class JapanCreator : Parcelable.Creator<Japan> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Japan
            }

            override fun newArray(size: Int) = arrayOfNulls<Japan>(size)

        }
    }

    @Keep
    object Singapore : PubAreaParam("sg", 8), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Singapore> = SingaporeCreator()

        class SingaporeCreator : Parcelable.Creator<Singapore> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Singapore
            }

            override fun newArray(size: Int) = arrayOfNulls<Singapore>(size)

        }
    }

    /**
     * findByParam("ca") returns Canada; its creator below returns this same instance after
     * skipping the placeholder int.
     */
    @Keep
    object Canada : PubAreaParam("ca", 9), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Canada> = CanadaCreator()

        class CanadaCreator : Parcelable.Creator<Canada> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Canada
            }

            override fun newArray(size: Int) = arrayOfNulls<Canada>(size)

        }
    }

    @Keep
    object Indonesia : PubAreaParam("id", 10), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Indonesia> = IndonesiaCreator()

        class IndonesiaCreator : Parcelable.Creator<Indonesia> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Indonesia
            }

            override fun newArray(size: Int) = arrayOfNulls<Indonesia>(size)

        }
    }

    @Keep
    object Malaysia : PubAreaParam("my", 11), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Malaysia> = MalaysiaCreator()

        class MalaysiaCreator : Parcelable.Creator<Malaysia> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Malaysia
            }

            override fun newArray(size: Int) = arrayOfNulls<Malaysia>(size)

        }
    }

    /**
     * The param here is "uk", so findByParam("uk") returns England and findByParam("gb") returns
     * Unknown.
     */
    @Keep
    object England : PubAreaParam("uk", 12), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<England> = EnglandCreator()

        class EnglandCreator : Parcelable.Creator<England> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                England
            }

            override fun newArray(size: Int) = arrayOfNulls<England>(size)

        }
    }

    @Keep
    object Brazil : PubAreaParam("br", 13), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Brazil> = BrazilCreator()

        class BrazilCreator : Parcelable.Creator<Brazil> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Brazil
            }

            override fun newArray(size: Int) = arrayOfNulls<Brazil>(size)

        }
    }

    /**
     * Belarus has the highest sort, 14, so it is last in the sorted list.
     */
    @Keep
    object Belarus : PubAreaParam("by", 14), Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Belarus> = BelarusCreator()

        class BelarusCreator : Parcelable.Creator<Belarus> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Belarus
            }

            override fun newArray(size: Int) = arrayOfNulls<Belarus>(size)

        }
    }

    /**
     * Unknown is not in the companion's list, so a lookup reaches it only through the fallback in
     * findByParam; its sort of 0 would place it before China if it were ever added there.
     */
    @Keep
    object Unknown : PubAreaParam("", 0), Parcelable {

        /**
         * Unknown parcels like every other area, so an Unknown sent across a parcel comes back as
         * the same singleton.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()

        class UnknownCreator : Parcelable.Creator<Unknown> {

            override fun createFromParcel(parcel: Parcel) = run {
                parcel.readInt()
                Unknown
            }

            override fun newArray(size: Int) = arrayOfNulls<Unknown>(size)

        }
    }

    /**
     * Two areas are equal when their param strings match, whatever their sort; since every param
     * here is distinct, this gives the same result as comparing identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PubAreaParam) return false
        if (param != other.param) return false
        return true
    }

    /**
     * The hash uses param only, to stay consistent with equals, so equal areas always produce the
     * same hash.
     */
    override fun hashCode(): Int {
        return param.hashCode()
    }

    companion object {

        // All known areas except Unknown, ordered by their sort value
        private val all: List<PubAreaParam> by lazy {
            // lazy builds and sorts the list on the first findByParam call and reuses it
            // afterwards; sortedBy keeps the 1 to 14 order even if entries are added here out of
            // order.
            listOf(
                PubAreaParam.China,
                PubAreaParam.TaiWan,
                PubAreaParam.Korea,
                PubAreaParam.Usa,
                PubAreaParam.Philippines,
                PubAreaParam.Thailand,
                PubAreaParam.Japan,
                PubAreaParam.Singapore,
                PubAreaParam.Canada,
                PubAreaParam.Indonesia,
                PubAreaParam.Malaysia,
                PubAreaParam.England,
                PubAreaParam.Brazil,
                PubAreaParam.Belarus
            ).sortedBy { it.sort }
        }

        /**
         * This is a linear search in which the first match wins, for example findByParam("sg")
         * returns Singapore; an unmatched code such as "xx" returns Unknown instead of null, so
         * callers always get an area back.
         */
        fun findByParam(value: String): PubAreaParam =
            all.find { it.param == value } ?: Unknown
    }
}
