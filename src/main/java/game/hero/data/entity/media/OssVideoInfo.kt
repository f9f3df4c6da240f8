/*
 * Describes a stored video by host and path, together with its cover image and storage source, and
 * parcels them for passing between Android components. The cover is written inline and read back
 * through OssImageInfo.CREATOR, so the cover's fields sit between path and source in the parcel.
 */
package game.hero.data.entity.media

import android.os.Parcel
import android.os.Parcelable
import oss.MediaInfoBase

class OssVideoInfo(
    private val host: String,
    val path: String,
    val coverInfo: OssImageInfo,
    val source: OssSource
):MediaInfoBase(host, path),Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssVideoInfo) return false

        if (host != other.host) return false
        if (path != other.path) return false
        // Compares the cover with OssImageInfo.equals, so two videos that differ only in cover
        // size are unequal.
        if (coverInfo != other.coverInfo) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + coverInfo.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "OssVideoInfo(host=$host, path=$path, coverInfo=$coverInfo, source=$source)"
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
        // Written without a class name, unlike source, so the read side must call
        // OssImageInfo.CREATOR directly at this exact position.
        coverInfo.writeToParcel(dest, flags)
        dest.writeParcelable(source, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OssVideoInfo> {
            override fun createFromParcel(source: Parcel): OssVideoInfo {
                return OssVideoInfo(
                    source.readString()!!,
                    source.readString()!!,
                    OssImageInfo.CREATOR.createFromParcel(source),
                    source.readParcelable(OssVideoInfo::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<OssVideoInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
