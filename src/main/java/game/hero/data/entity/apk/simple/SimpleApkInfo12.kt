/*
 * Holds an app summary with a version name, an optional pubArea and a list of tags. writeToParcel
 * writes them in a fixed order: four strings, the nested pubArea, the tag count, then each tag.
 * CREATOR reads the same sequence back and rebuilds the tags one by one through KeyValue's own
 * creator, so the writer and the reader must change together.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.common.KeyValue

data class SimpleApkInfo12(
    val apkId: String,
    val label: String,
    val iconUrl: String,
    val versionName: String,
    val pubArea: PubAreaParam?,
    val tagList: List<KeyValue>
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
        out.writeString(this.versionName)
        // writeParcelable stores the nested object's class name along with its data. A null
        // pubArea is written as a marker that readParcelable turns back into null.
        out.writeParcelable(this.pubArea, flags)
        // The count goes first so the reader knows how many tag records follow. Tags are written
        // without a class name, so each one is rebuilt as a KeyValue.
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
        val CREATOR = object : Parcelable.Creator<SimpleApkInfo12> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo12 {
                val apkId = parcel.readString()!!
                val label = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val versionName = parcel.readString()!!
                // This class's class loader is used to find PubAreaParam when the nested object is
                // rebuilt.
                val pubArea = parcel.readParcelable<PubAreaParam?>(SimpleApkInfo12::class.java.classLoader)
                val tagSize = parcel.readInt()
                // Capacity comes straight from the stored count. With a count of 2, the loop reads
                // exactly two KeyValue records, and a count of zero gives an empty list.
                val tagList = ArrayList<KeyValue>(tagSize)
                for (i in 0 until tagSize) {
                    tagList.add(KeyValue.CREATOR.createFromParcel(parcel))
                }
                return SimpleApkInfo12(
                    apkId, label, iconUrl, versionName, pubArea, tagList
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo12?> {
                return arrayOfNulls(size)
            }
        }
    }
}
