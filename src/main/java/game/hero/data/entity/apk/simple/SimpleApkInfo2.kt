/*
 * Holds the smallest app summary, made of three strings: id, label and icon address. These are
 * written to a Parcel in that order and read back the same way.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem

data class SimpleApkInfo2(
    val apkId: String,
    val label: String,
    val iconUrl: String
) : UniqueItem, Parcelable {

    /**
     * last and uniqueId both resolve to apkId.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleApkInfo2> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo2 {
                // Kotlin evaluates arguments left to right, so the three reads fill apkId, label
                // and iconUrl in write order. A null string fails the !! check.
                return SimpleApkInfo2(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
