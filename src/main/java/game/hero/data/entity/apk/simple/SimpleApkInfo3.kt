/*
 * Holds an app summary with a list of tags. writeToParcel writes the three strings, then the tag
 * count, then each tag through KeyValue's own writer. CREATOR reads the same sequence back and
 * rebuilds each tag with KeyValue's creator.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem
import game.hero.data.entity.common.KeyValue

data class SimpleApkInfo3(
    val apkId: String,
    val label: String,
    val iconUrl: String,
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
        // The tag count comes first so the reader can loop exactly that many times.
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
        val CREATOR = object : Parcelable.Creator<SimpleApkInfo3> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo3 {
                val apkId = parcel.readString()!!
                val label = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val tagSize = parcel.readInt()
                // A stored count of zero gives an empty list. A count of 2 gives two KeyValue
                // reads taken straight after iconUrl.
                val tagList = ArrayList<KeyValue>(tagSize)
                for (i in 0 until tagSize) {
                    tagList.add(KeyValue.CREATOR.createFromParcel(parcel))
                }
                return SimpleApkInfo3(
                    apkId, label, iconUrl, tagList
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo3?> {
                return arrayOfNulls(size)
            }
        }
    }
}
