/*
 * Holds a selected post's id, optional title, content, and read and like counts. The post is keyed
 * by id for both uniqueness and paging, and it parcels as five flat fields.
 */
package game.hero.data.entity.posts

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem

data class SelectPostsInfo(
        val id: String,
        val title: String?,
        val content: String,
        val readCount: Int,
        val likeCount: Int
) : UniqueItem,Parcelable {
    override val last: String get() {
        return id
    }

    override val uniqueId: String get() {
        return id
    }

    /**
     * The order here must match the reads in CREATOR: three strings, then two ints. The title may
     * be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeInt(readCount)
        parcel.writeInt(likeCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectPostsInfo> {
        override fun createFromParcel(parcel: Parcel): SelectPostsInfo {
            // The arguments follow the write order: id, title, content, readCount, likeCount.
            return SelectPostsInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectPostsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
