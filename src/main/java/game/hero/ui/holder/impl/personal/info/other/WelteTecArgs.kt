/*
 * Wraps one user id so it can pass through a Parcel, and CREATOR rebuilds it with the Parcel
 * constructor.
 */
package game.hero.ui.holder.impl.personal.info.other

import android.os.Parcel
import android.os.Parcelable

data class WelteTecArgs(
    val userId: String
) : Parcelable {

    /**
     * The id is non-null, so a null string in the Parcel makes the !! assertion throw while
     * rebuilding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelteTecArgs> {
        override fun createFromParcel(parcel: Parcel): WelteTecArgs {
            return WelteTecArgs(parcel)
        }

        override fun newArray(size: Int): Array<WelteTecArgs?> {
            return arrayOfNulls(size)
        }
    }


}
