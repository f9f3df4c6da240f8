/*
 * Wraps a single PatchInfo so it can be put into an Android Parcel, where it is stored as a nested
 * Parcelable.
 */
package game.hero.ui.holder.impl.detail.patch

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.patch.PatchInfo

data class PatchDetailArgs(val patchInfo: PatchInfo) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(this.patchInfo, i)
    }

    class PatchDetailArgsCreator : Parcelable.Creator<PatchDetailArgs> {
        override fun createFromParcel(parcel: Parcel): PatchDetailArgs {
            // This class's loader lets the nested PatchInfo type be found while reading. The !!
            // throws if the Parcel held null there.
            return PatchDetailArgs(parcel.readParcelable<PatchInfo>(PatchDetailArgs::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<PatchDetailArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatchDetailArgs> = PatchDetailArgsCreator()
    }
}
