/*
 * Defines the two ranking kinds, each a singleton holding a request string. They use the same
 * one-int Parcelable scheme as the store areas, so unparcelling returns the existing object.
 */
package game.hero.data.repository.store

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike StoreAreaParam, these objects lack Keep and define no equals, so equality is by instance
 * identity.
 */
sealed class StoreRankingType(val value: String) : Parcelable {
    object Download : StoreRankingType("popularity") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Download> {
            override fun createFromParcel(parcel: Parcel): Download {
                // The int read here only advances the parcel; Download is returned whatever its
                // value.
                parcel.readInt()
                return Download
            }

            override fun newArray(size: Int): Array<Download?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    object Income : StoreRankingType("profit") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Income> {
            override fun createFromParcel(parcel: Parcel): Income {
                parcel.readInt()
                return Income
            }

            override fun newArray(size: Int): Array<Income?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }
}
