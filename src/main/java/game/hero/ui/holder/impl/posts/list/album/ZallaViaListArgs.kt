/*
 * Moves an album summary and its owning user between components as a Parcelable; writeToParcel and
 * the Parcel constructor handle five values in one fixed order, and CREATOR rebuilds instances.
 */
package game.hero.ui.holder.impl.posts.list.album

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.user.simple.SimpleUserInfo

data class ZallaViaListArgs(
    val albumId: String,
    val iconList: List<String>,
    val apkCount: Int,
    val title: String,
    val user: SimpleUserInfo
) : Parcelable {

    /**
     * createStringArrayList reads back the list written by writeStringList; a null list or string
     * fails its !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readParcelable(ZallaViaListArgs::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(albumId)
        writeStringList(iconList)
        writeInt(apkCount)
        writeString(title)
        // The user goes last as a nested Parcelable, with the flags passed on unchanged.
        writeParcelable(user, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ZallaViaListArgs> {
        override fun createFromParcel(parcel: Parcel): ZallaViaListArgs {
            return ZallaViaListArgs(parcel)
        }

        override fun newArray(size: Int): Array<ZallaViaListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
