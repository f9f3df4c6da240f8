/*
 * Holds four string fields of an apk entry, passes them through an Android Parcel and compares
 * instances by value over all of them. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order (apkId, label, iconUrl, developer), because a Parcel is read back by
 * position, not by name. uniqueId and last both return apkId.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem

class SimpleApkInfo5 (
    private val apkId: String,
    private val label: String,
    private val iconUrl: String,
    private val developer: String
): UniqueItem, Parcelable {
    override val uniqueId: String get() {
        return apkId
    }

    /**
     * This write order is the parcel layout, so adding or moving a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apkId)
        out.writeString(label)
        out.writeString(iconUrl)
        out.writeString(developer)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SimpleApkInfo5) {
            return false
        }
        if (apkId != other.apkId) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (iconUrl != other.iconUrl) {
            return false
        }
        if (developer != other.developer) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with factor 31 in the same order that equals compares them, so equal
        // objects always get equal hashes.
        return ((apkId.hashCode()*31 + label.hashCode())*31 + iconUrl.hashCode())*31 + developer.hashCode()

    }

    override val last: String get() {
        return apkId
    }

    override fun toString(): String {
        return "SimpleApkInfo5(apkId=$apkId, label=$label, iconUrl=$iconUrl, developer=$developer)"
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleApkInfo5> = object : Parcelable.Creator<SimpleApkInfo5> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo5 {
                // The non-null assertion throws NullPointerException if the parcel yields a null
                // string at this position.
                val apkId = parcel.readString()!!
                val label = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val developer = parcel.readString()!!
                return SimpleApkInfo5(apkId, label, iconUrl, developer)
            }

            override fun newArray(size: Int): Array<SimpleApkInfo5?> {
                return arrayOfNulls(size)
            }
        }
    }
}
