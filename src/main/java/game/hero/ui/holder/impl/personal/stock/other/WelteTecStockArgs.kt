/*
 * Bundles a stock filter and a user id into a Parcel, nesting the filter as its own Parcelable,
 * and rebuilds both through CREATOR.
 */
package game.hero.ui.holder.impl.personal.stock.other

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.personal.PersonalStockFilterParam

data class WelteTecStockArgs(
    val filter: PersonalStockFilterParam,
    val userId: String
) : Parcelable {

    /**
     * The class loader of this class lets the Parcel load the filter's class when it reads it
     * back; a null result fails the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(WelteTecStockArgs::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Flags are passed on unchanged to the nested filter, which is written before the id to
        // match the read order.
        writeParcelable(filter, flags)
        writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WelteTecStockArgs> {
        override fun createFromParcel(parcel: Parcel): WelteTecStockArgs {
            return WelteTecStockArgs(parcel)
        }

        override fun newArray(size: Int): Array<WelteTecStockArgs?> {
            return arrayOfNulls(size)
        }
    }
}
