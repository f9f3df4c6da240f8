/*
 * Describes an apk entry with an optional PubAreaParam and a list of KeyValue tags, and passes it
 * through an Android Parcel. The nullable PubAreaParam is written as a nested Parcelable. The tags
 * are written as a count followed by each tag's own fields, and createFromParcel reads everything
 * back in that order. Equality and hashing cover all five fields, and uniqueId and last both
 * return apkId.
 */
package game.hero.data.entity.apk.simple

import android.os.Parcel
import android.os.Parcelable

import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.common.KeyValue

import app.common.UniqueItem

class SimpleApkInfo9(
    private val apkId: String,
    private val label: String,
    private val iconUrl: String,
    private val pubArea: PubAreaParam?,
    private val tagList: List<KeyValue>
): UniqueItem, Parcelable {

    override val uniqueId: String get() {
        return apkId
    }

    override val last: String get() {
        return apkId
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SimpleApkInfo9) {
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
        if (pubArea != other.pubArea) {
            return false
        }
        if (tagList != other.tagList) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // pubArea may be null, and Kotlin's hashCode on a null reference gives 0 instead of
        // throwing. tagList hashes element by element in order, so the same tags in a different
        // order give a different hash.
        return (((apkId.hashCode()*31 + label.hashCode()) *31 + iconUrl.hashCode())*31 + pubArea.hashCode())*31 + tagList.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SimpleApkInfo9(apkId=$apkId, label=$label, iconUrl=$iconUrl, pubArea=$pubArea, tagList=$tagList)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(apkId)
        out.writeString(label)
        out.writeString(iconUrl)
        // A null pubArea is written as a null marker, and readParcelable returns null for it.
        out.writeParcelable(pubArea, flags)
        // Tags are written without class names: first the count, then each KeyValue's own fields.
        // For two tags the layout is 2, then the first tag's fields, then the second tag's fields.
        out.writeInt(tagList.size)
        for (tag in tagList) {
            tag.writeToParcel(out, flags)
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleApkInfo9> = object : Parcelable.Creator<SimpleApkInfo9> {
            override fun createFromParcel(parcel: Parcel): SimpleApkInfo9 {
                return SimpleApkInfo9(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(SimpleApkInfo9::class.java.classLoader),
                    parcel.readInt().let { count ->
                        ArrayList<KeyValue>(count).also {
                            for (i in 0 until count) {
                                // Uses KeyValue.CREATOR directly because the tags were written
                                // through writeToParcel, not writeParcelable, so no class name
                                // comes before them.
                                it.add(KeyValue.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<SimpleApkInfo9?> {
                return arrayOfNulls(size)
            }
        }
    }
}
