/*
 * Defines two load-type singletons, each carrying an Int value and its own Parcelable CREATOR.
 * Reading returns the existing object, not a new instance, so === checks and when branches still
 * match after a parcel round trip.
 */
package game.hero.data.entity.chat.group.plus

import android.os.Parcel
import android.os.Parcelable

sealed class GroupPlusLoadType(
    private val value: Int
) : Parcelable {
    object New : GroupPlusLoadType(1) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<New> {
            override fun createFromParcel(parcel: Parcel): New {
                // Consumes the Int that writeToParcel put in, keeping the parcel position aligned
                // for later reads.
                parcel.readInt()
                return New
            }

            override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }

    object Follower : GroupPlusLoadType(2) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Follower> {
            override fun createFromParcel(parcel: Parcel): Follower {
                // As in New, the Int is read only to advance the parcel.
                parcel.readInt()
                return Follower
            }

            override fun newArray(size: Int): Array<Follower?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)
    }
}
