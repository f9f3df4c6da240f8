/*
 * Wraps an id and a title as a Parcelable. writeToParcel writes both strings, and the private
 * creator, reached through the CREATOR companion, reads them back in the same order.
 */
package game.hero.ui.holder.impl.store

import android.os.Parcel
import android.os.Parcelable

data class CalraLixMoreArgs(
    val id: String,
    val title: String
): Parcelable {

    private class CalraLixMoreArgsCreator: Parcelable.Creator<CalraLixMoreArgs> {
        /**
         * Both reads use !!, so a parcel holding a null string throws instead of building the
         * args.
         */
        override fun createFromParcel(parcel: Parcel?): CalraLixMoreArgs {
            return CalraLixMoreArgs(
                parcel!!.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out CalraLixMoreArgs?> = arrayOfNulls(size)

    }
    
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out!!.writeString(id)
        out.writeString(title)
    }

    companion object CREATOR: Parcelable.Creator<CalraLixMoreArgs> by CalraLixMoreArgsCreator()
}
