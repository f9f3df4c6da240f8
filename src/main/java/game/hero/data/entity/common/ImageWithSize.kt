/*
 * Gives images a common path, size key, width and height, whether they come from a local URI or
 * from remote image info. Local derives path and size key from its constructor arguments; Remote
 * takes all four from the wrapped info. The base equals and hashCode cover only the size data, and
 * each subclass adds its own source field, so two images are equal only with the same concrete
 * type, size and source.
 */
package game.hero.data.entity.common

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import game.hero.data.entity.media.OssImageInfo

/**
 * 有尺寸信息的图片 (图片路径 和 宽高)
 */
sealed class ImageWithSize : Parcelable {
    /**
     * 本地URI
     */
    class Local(
        val imageUri: Uri,
        override val width: Int,
        override val height: Int
    ) : ImageWithSize() {
        override val path: String = imageUri.toString()
        /**
         * Built from width and height; for example, 1080 by 1920 gives "1080:1920". Computed once
         * at construction.
         */
        override val sizeKey: String = "${width}:${height}"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Local) return false
            // Runs the base comparison of sizeKey, width and height before comparing the URI.
            if (!super.equals(other)) return false

            if (imageUri != other.imageUri) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts from the base hash of the size data, so equal objects, which share both size
            // and URI, also share hashes.
            var result = super.hashCode()
            result = 31 * result + imageUri.hashCode()
            return result
        }

        override fun toString(): String {
            return "Local(imageUri=$imageUri, width=$width, height=$height)"
        }

        /**
         * Reads the URI, width and height in the order writeToParcel writes them; !! throws if the
         * URI slot held null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Local::class.java.classLoader)!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(imageUri, flags)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Local> {
            override fun createFromParcel(parcel: Parcel): Local {
                return Local(parcel)
            }

            override fun newArray(size: Int): Array<Local?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 远程信息
     */
    class Remote(val imageInfo: OssImageInfo) : ImageWithSize() {
        /**
         * These four values are read from imageInfo once when the object is built.
         */
        override val path: String = imageInfo.path
        override val sizeKey: String = "${imageInfo.width}:${imageInfo.height}"
        override val width: Int = imageInfo.width
        override val height: Int = imageInfo.height

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Remote) return false
            // As in Local, the base class compares the size data first, then the wrapped info is
            // compared.
            if (!super.equals(other)) return false

            if (imageInfo != other.imageInfo) return false

            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode()
            result = 31 * result + imageInfo.hashCode()
            return result
        }

        override fun toString(): String {
            return "Remote(imageInfo=$imageInfo)"
        }

        /**
         * Parcels only imageInfo; the size fields are rebuilt from it by the initializers above.
         */
        constructor(parcel: Parcel) : this(
            OssImageInfo.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            imageInfo.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Remote> {
            override fun createFromParcel(parcel: Parcel): Remote {
                return Remote(parcel)
            }

            override fun newArray(size: Int): Array<Remote?> {
                return arrayOfNulls(size)
            }
        }
    }

    abstract val path: String
    abstract val sizeKey: String

    abstract val width: Int
    abstract val height: Int

    /**
     * Shared by both subclasses through super.equals; it ignores path, so the subclasses compare
     * the image source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageWithSize) return false

        if (sizeKey != other.sizeKey) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sizeKey.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }
}
