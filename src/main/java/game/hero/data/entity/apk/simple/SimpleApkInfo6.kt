/*
 * Describes an apk entry by its ApkId, label, icon URL, version name and file size, and passes it
 * through an Android Parcel. The ApkId is nested as its own Parcelable. writeToParcel stores its
 * class name and contents first, and createFromParcel rebuilds it with this class's class loader
 * before reading the other fields in the same order. Equality and hashing cover all five fields,
 * while uniqueId and last expose the ApkId's string value.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import game.hero.common.entity.value.apk.ApkId

import app.common.UniqueItem

class SimpleApkInfo6(
    val apkId: ApkId,
    val label: String,
    val iconUrl: String,
    val versionName: String,
    val fileSize: Long,
): UniqueItem, Parcelable {

    override val uniqueId: String get() {
        return apkId.value
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable records the class name ahead of the ApkId's own fields, and
        // readParcelable needs that name to pick the creator.
        out.writeParcelable(apkId, flags)
        out.writeString(label)
        out.writeString(iconUrl)
        out.writeString(versionName)
        // Written as 8 bytes and placed last, to match the final readLong in createFromParcel.
        out.writeLong(fileSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SimpleApkInfo6) {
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
        if (versionName != other.versionName) {
            return false
        }
        if (fileSize != other.fileSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // fileSize enters through Long.hashCode, which XORs the upper and lower 32 bits, so sizes
        // that differ only above 2^32 still change the hash.
        return (
            ((apkId.hashCode()*31 + label.hashCode())*31 + iconUrl.hashCode())*31 + versionName.hashCode()
        )*31 + fileSize.hashCode()
    }

    override val last: String get() {
        return apkId.value
    }

    override fun toString(): String {
        return "SimpleApkInfo6(apkId=$apkId, label=$label, iconUrl=$iconUrl, versionName=$versionName, fileSize=$fileSize)"
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleApkInfo6> = object : Parcelable.Creator<SimpleApkInfo6> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo6 {
                // The class loader lets readParcelable find ApkId's creator, and a null result
                // fails the assertion with NullPointerException.
                val apkId = parcel.readParcelable<ApkId>(SimpleApkInfo6::class.java.classLoader)!!
                val label = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val versionName = parcel.readString()!!
                val fileSize = parcel.readLong()
                return SimpleApkInfo6(apkId, label, iconUrl, versionName, fileSize)
            }

            override fun newArray(size: Int): Array<SimpleApkInfo6?> {
                return arrayOfNulls(size)
            }
        }
    }
}
