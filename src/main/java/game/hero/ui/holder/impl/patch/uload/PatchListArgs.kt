/*
 * Packs a package name and an icon URL into a Parcel as navigation arguments, and rebuilds them
 * through CREATOR.
 */
package game.hero.ui.holder.impl.patch.uload

import android.os.Parcel
import android.os.Parcelable

data class PatchListArgs(
    val packageName: String,
    val iconUrl: String,
) : Parcelable {

    /**
     * Both fields are non-null, so a null string in the Parcel makes the !! assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The write order must match the constructor's read order, or the two strings swap.
        writeString(packageName)
        writeString(iconUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PatchListArgs> {
        override fun createFromParcel(parcel: Parcel): PatchListArgs {
            return PatchListArgs(parcel)
        }

        override fun newArray(size: Int): Array<PatchListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
