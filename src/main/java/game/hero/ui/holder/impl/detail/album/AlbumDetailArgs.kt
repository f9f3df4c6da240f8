/*
 * Fragment arguments for an album, passed as a Parcelable by hand. writeToParcel writes the five
 * fields in order, and CREATOR reads them back to rebuild the object.
 */
package game.hero.ui.holder.impl.detail.album

import android.os.Parcel
import android.os.Parcelable

/**
 * 合集列表 Fragment Args
 */
data class AlbumDetailArgs(
    /**
     * 合集 ID
     */
    val albumId: String,

    /**
     * 合集图标列表
     */
    val iconList: List<String>,

    /**
     * APK 数量
     */
    val apkCount: Int,

    /**
     * 标题
     */
    val title: String?,

    val groupId: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel exactly. title and groupId may be
     * written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(albumId)
        dest.writeStringList(iconList)
        dest.writeInt(apkCount)
        dest.writeString(title)
        dest.writeString(groupId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AlbumDetailArgs> = object : Parcelable.Creator<AlbumDetailArgs> {

            // Reads fields in write order. albumId and iconList are asserted non-null, so a parcel
            // missing them throws.
            override fun createFromParcel(source: Parcel): AlbumDetailArgs {
                return AlbumDetailArgs(
                    albumId = source.readString()!!,
                    iconList = source.createStringArrayList()!!,
                    apkCount = source.readInt(),
                    title = source.readString(),
                    groupId = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<AlbumDetailArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
