/*
 * Carries a nullable user id and a starting index through a Parcel; the secondary constructor
 * reads them back in the order writeToParcel writes them.
 */
package game.hero.ui.holder.impl.personal.list.user

import android.os.Parcel
import android.os.Parcelable

data class BeldaNixArgs(
    val userId: String?,
    val initialIndex: Int
) : Parcelable {

    /**
     * userId stays nullable, so a null from readString is kept rather than asserted, and the int
     * is read after it to match the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(userId)
        writeInt(initialIndex)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BeldaNixArgs> {
        override fun createFromParcel(parcel: Parcel): BeldaNixArgs {
            return BeldaNixArgs(parcel)
        }

        override fun newArray(size: Int): Array<BeldaNixArgs?> {
            return arrayOfNulls(size)
        }
    }
}
