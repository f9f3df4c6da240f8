/*
 * Holds one media entry's id, name, icon address and url, and moves it across Android Parcels.
 * writeToParcel writes the four strings in a fixed order, and MediaInfoCreator reads them back in
 * that same order to rebuild an equal object. equals and hashCode both cover all four fields,
 * including the private iconUrl.
 */
package game.hero.data.entity.detail.apk

import android.os.Parcel
import android.os.Parcelable

class ApkMediaInfo(
    val id: String,
    val name: String,
    private val iconUrl: String,
    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here is the parcel layout, and createFromParcel must read in exactly this
     * order, so adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(iconUrl)
        parcel.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApkMediaInfo) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (iconUrl != other.iconUrl) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String =
        "ApkMediaInfo(id=$id, name=$name, iconUrl=$iconUrl, url=$url)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApkMediaInfo> = MediaInfoCreator()
    }

    class MediaInfoCreator : Parcelable.Creator<ApkMediaInfo> {
        /**
         * Each readString()!! throws if its slot holds null; since every field is non-null when
         * written, a parcel made by writeToParcel yields four strings.
         */
        override fun createFromParcel(parcel: Parcel): ApkMediaInfo = ApkMediaInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ApkMediaInfo?> = arrayOfNulls(size)
    }

}
