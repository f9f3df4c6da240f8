/*
 * Wraps a single apk id as a parcelable argument, written and read back as one string and compared
 * by that id alone.
 */
package game.hero.ui.holder.impl.community

import android.os.Parcel
import android.os.Parcelable

class CommunityApkArgs(val apkId: String): Parcelable {
    /**
     * Rebuilds from the one string that writeToParcel wrote. A null string there throws, since
     * apkId is non-null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkId)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CommunityApkArgs)
            return false

        if (apkId != other.apkId)
            return false

        return true
    }

    override fun hashCode(): Int = apkId.hashCode()

    override fun toString(): String = "CommunityApkArgs(apkId=$apkId)"

    companion object CREATOR : Parcelable.Creator<CommunityApkArgs> {
        override fun createFromParcel(parcel: Parcel): CommunityApkArgs = CommunityApkArgs(parcel)

        override fun newArray(size: Int): Array<CommunityApkArgs?> = arrayOfNulls(size)
    }
}
