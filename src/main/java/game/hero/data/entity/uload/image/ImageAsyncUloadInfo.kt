/*
 * Carries an image's uri, md5 and pixel size between components through Android's Parcel
 * mechanism. A Parcel stores values by position, not by name. So writeToParcel and
 * CREATOR.createFromParcel must handle the four fields in the same order.
 */
package game.hero.data.entity.uload.image

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 媒体异步upLoad的信息,(image)
 */
data class ImageAsyncUloadInfo(
    /**
     * 将要UpLoad的媒体资源的uri
     */
    val uri: Uri,
    /**
     * 将要Uload的媒体资源的md5
     */
    val md5: String,
    /**
     * 媒体资源的宽和高
     */
    val width: Int,
    val height: Int
) : Parcelable {

    /**
     * Writes uri, md5, width, height in that order. Adding or reordering a field here needs the
     * same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(md5)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageAsyncUloadInfo> {
        override fun createFromParcel(parcel: Parcel): ImageAsyncUloadInfo {
            // Reads the fields back in write order. The !! assertions make a parcel with a null
            // uri or md5 fail with a NullPointerException instead of building an incomplete
            // object.
            return ImageAsyncUloadInfo(
                parcel.readParcelable(ImageAsyncUloadInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageAsyncUloadInfo?> {
            return arrayOfNulls(size)
        }
    }


}
