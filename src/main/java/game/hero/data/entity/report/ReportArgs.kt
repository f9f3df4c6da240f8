/*
 * Describes a report target: an Apk, a post, a user or an album. Each pairs an id string with a
 * numeric type from 1 to 4 that the subclass fixes. Only the id goes into the parcel. The type
 * comes back through whichever subclass's CREATOR rebuilds the object, so id and type always stay
 * consistent.
 */
package game.hero.data.entity.report

import android.os.Parcel
import android.os.Parcelable

/**
 * Both values are public on the base class and are fixed by each subclass's constructor. For
 * example, Posts("42") gives itemId "42" and type 2.
 */
sealed class ReportArgs(
        val itemId: String,
        val type: Int
) : Parcelable {

    class Apk(private val apkId: String) : ReportArgs(apkId, 1) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the single string that createFromParcel reads back. Adding a field here needs
            // a matching read in the same order.
            out.writeString(apkId)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Apk> = object : Parcelable.Creator<Apk> {
                // The !! throws NullPointerException if the parcel yields a null string, so a
                // non-null id is expected at this position.
                override fun createFromParcel(parcel: Parcel): Apk = Apk(parcel.readString()!!)

                override fun newArray(size: Int): Array<Apk?> = arrayOfNulls(size)
            }
        }
    }

    class Posts(private val postsId: String) : ReportArgs(postsId, 2) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(postsId)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Posts> = object : Parcelable.Creator<Posts> {
                override fun createFromParcel(parcel: Parcel): Posts = Posts(parcel.readString()!!)

                override fun newArray(size: Int): Array<Posts?> = arrayOfNulls(size)
            }
        }
    }

    class User(private val userId: String) : ReportArgs(userId, 3) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                override fun createFromParcel(parcel: Parcel): User = User(parcel.readString()!!)

                override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
            }
        }
    }

    class Album(private val albumId: String) : ReportArgs(albumId, 4) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(albumId)
        }

        @Suppress("unused")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Album> = object : Parcelable.Creator<Album> {
                // Rebuilding through Album restores type 4 without reading it, because the
                // constructor supplies the constant.
                override fun createFromParcel(parcel: Parcel): Album = Album(parcel.readString()!!)

                override fun newArray(size: Int): Array<Album?> = arrayOfNulls(size)
            }
        }
    }
}
