/*
 * Holds a short app summary: its id, label, icon address and two counts. writeToParcel flattens
 * these fields to a Parcel one by one, and CREATOR reads them back in the same order.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem

data class SimpleApkInfo10(
    val apkId: String,
    val label: String,
    val iconUrl: String,
    val playerCount: Int,
    val reserveCount: Int
) : UniqueItem, Parcelable {

    /**
     * Both last and uniqueId resolve to apkId, so two entries with the same apkId give equal
     * values for each.
     */
    override val last: String get() {
        return apkId
    }

    override val uniqueId: String get() {
        return apkId
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.apkId)
        out.writeString(this.label)
        out.writeString(this.iconUrl)
        out.writeInt(this.playerCount)
        out.writeInt(this.reserveCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleApkInfo10> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo10 {
                // Reads in writeToParcel's order: apkId, label and iconUrl, then playerCount and
                // reserveCount. A null string fails the !! check, which ends the read with an
                // exception.
                return SimpleApkInfo10(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo10?> {
                return arrayOfNulls(size)
            }
        }
    }
}
