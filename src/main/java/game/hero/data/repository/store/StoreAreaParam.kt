/*
 * Defines the fixed set of store areas, each a singleton carrying a request string and a sort
 * position. Every area is Parcelable through the same pattern: it writes one marker int, and its
 * creator reads that int back and returns the existing singleton, so an area comes back from a
 * parcel as the same instance. The companion exposes a lazily built, sort-ordered list of all
 * areas, and equality rests on reqValue alone.
 */
package game.hero.data.repository.store

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class; reqValue is the sole basis of
 * equality, and sort gives each area's position under SortComparator, from 0 for TaiWan up to 12
 * for Belarus.
 */
@Keep
sealed class StoreAreaParam(val reqValue: String, val sort: Int) : Parcelable {
    /**
     * Each area object carries its own Keep so that its CREATOR field is not stripped, since
     * Android looks that field up by reflection on the concrete class when unparcelling.
     */
    @Keep
    object TaiWan : StoreAreaParam("tw", 0) {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form the Parcelable
         * lookup requires; a Kotlin property getter alone would not be found.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TaiWan> {
            override fun createFromParcel(parcel: Parcel): TaiWan {
                // Consumes the marker int written by writeToParcel so the parcel position stays
                // aligned for whatever follows; the value is not checked, and the shared singleton
                // is returned instead of a new instance.
                parcel.readInt()
                return TaiWan
            }

            // Arrays of parcelled areas start filled with nulls at the requested size, as
            // Parcelable.Creator expects.
            override fun newArray(size: Int): Array<TaiWan?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Only a single int of 1 is written because the object has no state to save; the CREATOR
         * restores identity by returning the singleton.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Japan : StoreAreaParam("jp", 1) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Japan> {
            override fun createFromParcel(parcel: Parcel): Japan {
                parcel.readInt()
                return Japan
            }

            override fun newArray(size: Int): Array<Japan?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Korea : StoreAreaParam("rok", 2) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Korea> {
            override fun createFromParcel(parcel: Parcel): Korea {
                parcel.readInt()
                return Korea
            }

            override fun newArray(size: Int): Array<Korea?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Usa : StoreAreaParam("en", 3) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Usa> {
            override fun createFromParcel(parcel: Parcel): Usa {
                parcel.readInt()
                return Usa
            }

            override fun newArray(size: Int): Array<Usa?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Philippines : StoreAreaParam("ph", 4) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Philippines> {
            override fun createFromParcel(parcel: Parcel): Philippines {
                parcel.readInt()
                return Philippines
            }

            override fun newArray(size: Int): Array<Philippines?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Thailand : StoreAreaParam("tha", 5) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Thailand> {
            override fun createFromParcel(parcel: Parcel): Thailand {
                parcel.readInt()
                return Thailand
            }

            override fun newArray(size: Int): Array<Thailand?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Singapore : StoreAreaParam("sg", 6) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Singapore> {
            override fun createFromParcel(parcel: Parcel): Singapore {
                parcel.readInt()
                return Singapore
            }

            override fun newArray(size: Int): Array<Singapore?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Canada : StoreAreaParam("ca", 7) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Canada> {
            override fun createFromParcel(parcel: Parcel): Canada {
                parcel.readInt()
                return Canada
            }

            override fun newArray(size: Int): Array<Canada?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Indonesia : StoreAreaParam("id", 8) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Indonesia> {
            override fun createFromParcel(parcel: Parcel): Indonesia {
                parcel.readInt()
                return Indonesia
            }

            override fun newArray(size: Int): Array<Indonesia?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Malaysia : StoreAreaParam("my", 9) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Malaysia> {
            override fun createFromParcel(parcel: Parcel): Malaysia {
                parcel.readInt()
                return Malaysia
            }

            override fun newArray(size: Int): Array<Malaysia?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object England : StoreAreaParam("uk", 10) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<England> {
            override fun createFromParcel(parcel: Parcel): England {
                parcel.readInt()
                return England
            }

            override fun newArray(size: Int): Array<England?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Brazil : StoreAreaParam("br", 11) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Brazil> {
            override fun createFromParcel(parcel: Parcel): Brazil {
                parcel.readInt()
                return Brazil
            }

            override fun newArray(size: Int): Array<Brazil?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    /**
     * Belarus has the highest sort value, 12, so it is last in the list returned by getAll.
     */
    @Keep
    object Belarus : StoreAreaParam("by", 12) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Belarus> {
            override fun createFromParcel(parcel: Parcel): Belarus {
                parcel.readInt()
                return Belarus
            }

            override fun newArray(size: Int): Array<Belarus?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    companion object {
        /**
         * lazy accepts AllAreasSupplier directly because that object is a () -> List function; the
         * default synchronized lazy runs it once and caches the result.
         */
        private val storeFilterAll by lazy(AllAreasSupplier)

        /**
         * Returns the same cached list on every call, ordered by sort; for example, TaiWan (sort
         * 0) comes first and Japan (sort 1) second.
         */
        fun getAll(): List<StoreAreaParam> {
            return storeFilterAll
        }
    }

    /**
     * Two areas are equal exactly when both are StoreAreaParam and their reqValue strings match,
     * with sort ignored; Japan would equal any StoreAreaParam whose reqValue is jp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is StoreAreaParam) {
            return false
        }

        if (reqValue != other.reqValue) {
            return false
        }

        return true
    }

    /**
     * Hashes only reqValue so that equal areas share a hash, matching the equals rule and keeping
     * areas consistent as map keys and set members.
     */
    override fun hashCode(): Int {
        return reqValue.hashCode()
    }
}
