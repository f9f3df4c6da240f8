/*
 * Sort choices, each a singleton holding an int sort value, that can be passed through a Parcel.
 * The sort value itself is not parcelled: each object writes one int and its own CREATOR returns
 * the singleton, so which choice comes back depends on the CREATOR used, not on the parcel data.
 */
package game.hero.data.entity.square

import android.os.Parcel
import android.os.Parcelable

sealed class DaldaTorSortParam(private val sortValue: Int) : Parcelable {

    object PostsLatest : DaldaTorSortParam(1) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PostsLatest> {
            override fun createFromParcel(parcel: Parcel): PostsLatest {
                parcel.readInt()
                return PostsLatest
            }

            override fun newArray(size: Int): Array<PostsLatest?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object ReplyLatest : DaldaTorSortParam(2) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyLatest> {
            override fun createFromParcel(parcel: Parcel): ReplyLatest {
                parcel.readInt()
                return ReplyLatest
            }

            override fun newArray(size: Int): Array<ReplyLatest?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    /**
     * Equality rests on sortValue alone, so PostsLatest (1) and ReplyLatest (2) are unequal, and
     * hashCode returns that same value, giving 1 and 2.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaldaTorSortParam) return false
        return sortValue == other.sortValue
    }

    override fun hashCode(): Int {
        return sortValue
    }

}
