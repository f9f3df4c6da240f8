/*
 * Bundles an apk id with a KeyValue tab as a parcelable argument. The id is written first as a
 * string and the tab as a nested parcelable, and the secondary constructor reads them back in that
 * same order.
 */
package game.hero.ui.holder.impl.community

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.common.KeyValue

class CommunityApkListArgs(
    val apkId: String,
    val tabInfo: KeyValue,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(CommunityApkListArgs::class.java.classLoader)!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkId)
        parcel.writeParcelable(tabInfo, flags)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CommunityApkListArgs)
            return false

        if (apkId != other.apkId)
            return false
        if (tabInfo != other.tabInfo)
            return false

        return true
    }

    /**
     * Both fields feed the 31-based combination, matching equals, so equal args always give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = apkId.hashCode()
        result = 31 * result + tabInfo.hashCode()
        return result
    }

    override fun toString(): String = "CommunityApkListArgs(apkId=$apkId, tabInfo=$tabInfo)"

    companion object CREATOR : Parcelable.Creator<CommunityApkListArgs> {
        override fun createFromParcel(parcel: Parcel): CommunityApkListArgs = CommunityApkListArgs(parcel)

        override fun newArray(size: Int): Array<CommunityApkListArgs?> = arrayOfNulls(size)
    }
}
