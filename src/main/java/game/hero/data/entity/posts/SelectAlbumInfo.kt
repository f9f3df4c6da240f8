/*
 * Holds a selected album (id, icon URLs, text, apk count, creation time and author) for list
 * display and Parcelable transfer. The album id serves as both identity and paging cursor.
 * writeToParcel and createFromParcel must keep the same field order, which ends with the author's
 * nested data.
 */
package game.hero.data.entity.posts

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem
import game.hero.data.entity.user.simple.SimpleUserInfo

data class SelectAlbumInfo(
        val id: String,
        val apkIconList: List<String>,
        val title: String,
        val desc: String,
        val apkCount: Int,
        val createdTime: Long,
        val authorInfo: SimpleUserInfo
) : UniqueItem,Parcelable {
    /**
     * The cursor equals the id, so paging resumes after the last album shown.
     */
    override val last: String get() {
        return id
    }

    override val uniqueId: String get() {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeStringList stores a size followed by each string. createStringArrayList reads it
        // back in the same order.
        parcel.writeStringList(apkIconList)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(apkCount)
        parcel.writeLong(createdTime)
        // The author is written last, so its creator reads from where the album fields end.
        authorInfo.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectAlbumInfo> {
        override fun createFromParcel(parcel: Parcel): SelectAlbumInfo {
            return SelectAlbumInfo(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong(),
                    SimpleUserInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SelectAlbumInfo?> {
            return arrayOfNulls(size)
        }
    }
}
