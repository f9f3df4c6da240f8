/*
 * Describes one selectable app either as a remote entry or as a locally installed package, and
 * both expose a label through the base class. Each subtype writes its fields to a Parcel in a
 * fixed order. Its creator reads them back in that same order into the primary constructor, so the
 * two orders must match field by field or values shift into the wrong properties.
 */
package game.hero.data.entity.select.apk

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem

sealed class SelectApkInfo(open val label: String) : Parcelable
{
    data class RemoteApk(
        val apkId: String,
        override val label: String,
        val iconUrl: String,
        val playerCount: Int,
        val reserveCount: Int
    ) : SelectApkInfo(label), UniqueItem
    {
        // Both overrides of the UniqueItem members return apkId. Two RemoteApk values with the
        // same apkId therefore share these keys even if their other fields differ.
        override val last: String get() = apkId
        override val uniqueId: String get() = apkId
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int)
        {
            with(dest){
                writeString(apkId)
                writeString(label)
                writeString(iconUrl)
                writeInt(playerCount)
                writeInt(reserveCount)
            }
        }
        class RemoteApkCreator : Parcelable.Creator<RemoteApk>
        {
            /**
             * Reads mirror writeToParcel: apkId, label and iconUrl, then the two counts. A null
             * string coming from the parcel makes !! throw NullPointerException.
             */
            override fun createFromParcel(source: Parcel): RemoteApk = RemoteApk(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<RemoteApk?> = arrayOfNulls(size)
        }
        companion object{
            @JvmField val CREATOR: Parcelable.Creator<RemoteApk> = RemoteApkCreator()
        }
    }

    data class LocalApk(
        val pkgName: String,
        val iconPath: String,
        override val label: String,
        val installTime: Long,
        val versionCode: Long,
        val sha256: String
    ) : SelectApkInfo(label)
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int)
        {
            with(dest){
                writeString(pkgName)
                writeString(iconPath)
                writeString(label)
                writeLong(installTime)
                writeLong(versionCode)
                writeString(sha256)
            }
        }
        class LocalApkCreator : Parcelable.Creator<LocalApk>
        {
            /**
             * The order is pkgName, iconPath, label, installTime, versionCode and sha256, with the
             * two Long values read by readLong to match writeLong.
             */
            override fun createFromParcel(source: Parcel): LocalApk = LocalApk(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<LocalApk?> = arrayOfNulls(size)
        }
        companion object{
            @JvmField val CREATOR: Parcelable.Creator<LocalApk> = LocalApkCreator()
        }
    }
}
