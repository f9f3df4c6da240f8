/*
 * Holds one patch entry (package, title, optional description, creation time, zips and uploader)
 * and makes it Parcelable. writeToParcel lays fields out in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nested zips and user info write into the same parcel, and their creators read their bytes
 * inline.
 */
package game.hero.data.entity.patch

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem
import game.hero.data.entity.media.OssPatchZip
import game.hero.data.entity.user.simple.SimpleUserInfo

data class PatchInfo(
        val pkgName: String,
        val title: String,
        val desc: String?,
        val createTime: Long,
        val zipList: List<OssPatchZip>,
        val userInfo: SimpleUserInfo
) : Parcelable, UniqueItem {
    /**
     * The paging cursor and uniqueId use one key: createTime text followed by title, so createTime
     * 42 and title "Fix" give "42Fix". Two entries with equal time and title share a key.
     */
    override val last: String get() {
        return "$createTime$title"
    }

    override val uniqueId: String get() {
        return "$createTime$title"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pkgName)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeLong(createTime)
        // The count goes first so the reader knows how many zips to rebuild. An empty list writes
        // only 0.
        parcel.writeInt(zipList.size)
        zipList.forEach {
            it.writeToParcel(parcel,flags)
        }
        userInfo.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatchInfo> {
        override fun createFromParcel(parcel: Parcel): PatchInfo {
            return PatchInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong(),
                    ArrayList<OssPatchZip>().apply{
                        // Reads the count written before the zips, then reads exactly that many
                        // zips, so userInfo starts right after them.
                        val size = parcel.readInt()
                        for(i in 0 until size){
                            add(OssPatchZip.CREATOR.createFromParcel(parcel))
                        }
                    },
                    SimpleUserInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PatchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
