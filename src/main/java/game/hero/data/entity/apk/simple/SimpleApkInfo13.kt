/*
 * Holds an app summary with a version name, a file size and a list of tags, and flattens it to a
 * Parcel in a fixed order. The order is four strings, the size as a long, the tag count, then each
 * tag through KeyValue's writer. CREATOR reads the same sequence back, so any change to one side
 * must be mirrored on the other.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem
import game.hero.data.entity.common.KeyValue

data class SimpleApkInfo13(
    val apkId: String,
    val label: String,
    val iconUrl: String,
    val versionName: String,
    val fileSize: Long,
    val tagList: List<KeyValue>
) : UniqueItem, Parcelable {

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
        out.writeString(this.versionName)
        // fileSize is written as a 64-bit long and has to be read with readLong at this same
        // position. Reading it as an int would misalign the tag count and every tag after it.
        out.writeLong(this.fileSize)
        // The tag count is written before the tags so the reader knows how many KeyValue records
        // to consume.
        out.writeInt(this.tagList.size)
        tagList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleApkInfo13> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo13 {
                val apkId = parcel.readString()!!
                val label = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val versionName = parcel.readString()!!
                val fileSize = parcel.readLong()
                val tagSize = parcel.readInt()
                // A stored count of 3 gives three KeyValue reads. A negative count would make the
                // ArrayList constructor throw IllegalArgumentException.
                val tagList = ArrayList<KeyValue>(tagSize)
                for (i in 0 until tagSize) {
                    tagList.add(KeyValue.CREATOR.createFromParcel(parcel))
                }
                return SimpleApkInfo13(
                    apkId, label, iconUrl, versionName, fileSize, tagList
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo13?> {
                return arrayOfNulls(size)
            }
        }
    }
}
