/*
 * Defines the three reply orderings for a post's detail view. Each is a singleton with a fixed
 * sortOrder string ("hot", "asc" or "desc") and can be passed in an Android parcel. Each singleton
 * writes one int, and its creator reads that int back and discards it, which keeps the parcel
 * position in step. Unparceling returns the existing object rather than building a new one.
 */
package game.hero.data.entity.posts.reply

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor lets only the nested objects below extend this class, so these three are
 * the full set of values.
 */
sealed class PostsDetailReplyType private constructor(val sortOrder: String) : Parcelable {

    object HotType : PostsDetailReplyType("hot") {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotType> {
            override fun createFromParcel(parcel: Parcel): HotType {
                // Consumes the int written by writeToParcel without checking its value.
                parcel.readInt()
                return HotType
            }

            override fun newArray(size: Int): Array<HotType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object AscType : PostsDetailReplyType("asc") {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<AscType> {
            override fun createFromParcel(parcel: Parcel): AscType {
                parcel.readInt()
                return AscType
            }

            override fun newArray(size: Int): Array<AscType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object DescType : PostsDetailReplyType("desc") {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DescType> {
            override fun createFromParcel(parcel: Parcel): DescType {
                parcel.readInt()
                return DescType
            }

            override fun newArray(size: Int): Array<DescType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
