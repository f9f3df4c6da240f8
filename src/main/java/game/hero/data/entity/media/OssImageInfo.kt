/*
 * Describes a stored image by host, path, width, height and storage source, and builds its URL for
 * a requested ImageLoadLevel. urlForLevel sends Raw to fullUrl() and other levels through
 * thumbnailUrl and resizedUrl, where the source's isSupport decides whether a resized form is
 * possible. Equality, hashing and parcelling all cover the same five fields.
 */
package game.hero.data.entity.media

import android.os.Parcel
import android.os.Parcelable
import app.upload.image.ImageInfo
import oss.MediaInfoBase

class OssImageInfo(
    private val host: String,
    override val path: String,
    override val width: Int,
    override val height: Int,
    val source: OssSource,
) : MediaInfoBase(host, path), Parcelable, ImageInfo {

    private val sourceValue = source.value

    override val sourceInt: Int get() = sourceValue

    private fun thumbnailUrl(size: Int): String {
        // Example: an image 800 wide at Level3 (500) is resized to 500. At Level4 (800) the test
        // 800 > 800 fails and the full URL is used, so no resize is requested for an image no
        // wider than the level.
        return if (width > size) {
            resizedUrl(size)
        } else {
            fullUrl()
        }
    }

    /**
     * The width parameter shadows the width property, so here it is the requested size. For 500,
     * Ali gives fullUrl() plus ?image_process=resize,w_500, and Aws with path /a.png gives
     * host/fit-in/500x0/a.png; other sources and unsupported paths get fullUrl().
     */
    fun resizedUrl(width: Int): String {
        return if (source == OssSource.Ali && OssSource.Ali.isSupport(path)) {
            "${fullUrl()}?image_process=resize,w_$width"
        } else if (source == OssSource.Aws && OssSource.Aws.isSupport(path)) {
            "$host/fit-in/${width}x0$path"
        } else {
            fullUrl()
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssImageInfo) return false

        if (host != other.host) return false
        if (path != other.path) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (source != other.source) return false

        return true
    }

    fun urlForLevel(level: ImageLoadLevel): String {
        return if (level == ImageLoadLevel.Raw) {
            fullUrl()
        } else {
            thumbnailUrl(level.size)
        }
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
        dest.writeInt(width)
        dest.writeInt(height)
        // Written with its class name so that readParcelable finds the matching case's CREATOR.
        dest.writeParcelable(source, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssImageInfo> = object : Parcelable.Creator<OssImageInfo> {
            override fun newArray(size: Int): Array<OssImageInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): OssImageInfo {
                return OssImageInfo(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readParcelable(OssImageInfo::class.java.classLoader)!!
                )
            }
        }

    }

    override fun toString(): String {
        return "OssImageInfo(host=$host, path=$path, width=$width, height=$height, source=$source)"
    }


}
