/*
 * Carries an apk entry through an Android Parcel: package name, label, icon path, a numeric and a
 * named version, and a SHA-256 string. Instances compare by value over all seven fields. Only
 * pkgName, label and iconPath can be read from outside; the id, versions and hash show up only
 * through equals, hashCode, toString and the parcel. createFromParcel passes its reads straight
 * into the constructor, so the argument order is the only link between the written fields and the
 * rebuilt ones. uniqueId and last both return apkId.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem

class SimpleApkInfo8 (
    private val apkId: String,
    val pkgName: String,
    val label: String,
    val iconPath: String,
    private val versionCode: Long,
    private val versionName: String,
    private val sha256: String,
): UniqueItem, Parcelable {
    override val last: String get() {
        return apkId
    }

    override val uniqueId: String get() {
        return apkId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is six strings around one long in fifth place, and the reader expects exactly
     * this sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apkId)
        out.writeString(pkgName)
        out.writeString(label)
        out.writeString(iconPath)
        // versionCode is a Long, so it takes writeLong and a matching readLong; writing it as an
        // Int would shift every later field.
        out.writeLong(versionCode)
        out.writeString(versionName)
        out.writeString(sha256)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SimpleApkInfo8) {
            return false
        }
        if (apkId != other.apkId) {
            return false
        }
        if (pkgName != other.pkgName) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (iconPath != other.iconPath) {
            return false
        }
        if (versionCode != other.versionCode) {
            return false
        }
        if (versionName != other.versionName) {
            return false
        }
        if (sha256 != other.sha256) {
            return false
        }
        return true
    }

    /**
     * Polynomial with factor 31 over the seven fields in declaration order. A changed sha256
     * shifts the result by its hash difference, and a changed versionName by that difference times
     * 31.
     */
    override fun hashCode(): Int {
        return (
            (
                (
                    (
                        (
                            ((apkId.hashCode() * 31) + pkgName.hashCode()) * 31 + label.hashCode()
                        ) * 31 + iconPath.hashCode()
                    ) * 31 + versionCode.hashCode()
                ) * 31 + versionName.hashCode()
            ) * 31 + sha256.hashCode()
        )
    }

    override fun toString(): String {
        return "SimpleApkInfo8(apkId=$apkId, pkgName=$pkgName, label=$label, iconPath=$iconPath, versionCode=$versionCode, versionName=$versionName, sha256=$sha256)"
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleApkInfo8> = object : Parcelable.Creator<SimpleApkInfo8> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo8 {
                // Kotlin evaluates arguments left to right, so each read lands on the parameter at
                // the same position as its write; reordering the constructor parameters would
                // break decoding.
                return SimpleApkInfo8(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo8?> {
                return arrayOfNulls(size)
            }
        }
    }
}
