/*
 * Makes five strings Parcelable: apkId is required, while albumId, groupId, label and iconUrl may
 * be null. Each one is written with writeString and read back in the same order, because a Parcel
 * keeps values only by position.
 */
package game.hero.ui.holder.impl.detail.apk.player

import android.os.Parcel
import android.os.Parcelable

data class IxreRixPlayerArgs(
    val apkId: String,
    val albumId: String?,
    val groupId: String?,
    val label: String?,
    val iconUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.apkId)
        parcel.writeString(this.albumId)
        parcel.writeString(this.groupId)
        parcel.writeString(this.label)
        parcel.writeString(this.iconUrl)
    }

    class IxreRixPlayerArgsCreator : Parcelable.Creator<IxreRixPlayerArgs> {
        override fun createFromParcel(parcel: Parcel): IxreRixPlayerArgs {
            // Reads follow the write order, so the first read is apkId, and its !! throws if that
            // slot held null. The other four reads keep null as written.
            return IxreRixPlayerArgs(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IxreRixPlayerArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxreRixPlayerArgs> = IxreRixPlayerArgsCreator()
    }
}
