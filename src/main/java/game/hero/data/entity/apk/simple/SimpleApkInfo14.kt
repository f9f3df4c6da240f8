/*
 * Holds an app summary with tags and two counts. writeToParcel writes it as three strings, the tag
 * count and the tags, then playerCount and reserveCount. CREATOR reads in the same order and
 * rebuilds each tag through KeyValue's creator before it reads the two trailing ints.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import app.common.UniqueItem
import game.hero.data.entity.common.KeyValue

data class SimpleApkInfo14(
    val apkId: String,
    val label: String,
    val iconUrl: String,
    val tagList: List<KeyValue>,
    val playerCount: Int,
    val reserveCount: Int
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
        out.writeInt(this.tagList.size)
        tagList.forEach {
            it.writeToParcel(out, flags)
        }
        // The counts come after the tags, so the reader must consume every tag record before it
        // reads them.
        out.writeInt(this.playerCount)
        out.writeInt(this.reserveCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleApkInfo14> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo14 {
                val apkId = parcel.readString()!!
                val label = parcel.readString()!!
                val iconUrl = parcel.readString()!!
                val tagSize = parcel.readInt()
                val tagList = ArrayList<KeyValue>(tagSize)
                for (i in 0 until tagSize) {
                    tagList.add(KeyValue.CREATOR.createFromParcel(parcel))
                }
                // With 3 tags, the position here is after the three strings, the count and three
                // KeyValue records, so these two reads return playerCount and then reserveCount.
                val playerCount = parcel.readInt()
                val reserveCount = parcel.readInt()
                return SimpleApkInfo14(
                    apkId, label, iconUrl, tagList, playerCount, reserveCount
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo14?> {
                return arrayOfNulls(size)
            }
        }
    }
}
