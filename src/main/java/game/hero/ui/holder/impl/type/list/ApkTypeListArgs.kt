/*
 * Pairs a parent ApkTypeArgs with an isGame flag as a Parcelable. writeToParcel writes the parent
 * and then the flag, and the creator behind the CREATOR companion reads them back in that order.
 */
package game.hero.ui.holder.impl.type.list

import android.os.Parcel
import android.os.Parcelable
import game.hero.ui.holder.impl.type.ApkTypeArgs

data class ApkTypeListArgs(val parentArgs: ApkTypeArgs, val isGame: Boolean): Parcelable {

    private class ApkTypeListArgsCreator: Parcelable.Creator<ApkTypeListArgs> {
        override fun createFromParcel(parcel: Parcel?): ApkTypeListArgs = ApkTypeListArgs(
            parcel!!.readParcelable<ApkTypeArgs>(ApkTypeListArgs::class.java.classLoader)!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<out ApkTypeListArgs?> = arrayOfNulls(size)

    }
    
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out!!.writeParcelable(parentArgs, flags)
        out!!.writeInt(if (isGame) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<ApkTypeListArgs> by ApkTypeListArgsCreator()
}
