/*
 * Holds a selected image together with its upload status and, once available, its upload result,
 * and flattens it into a Parcel. The nullable result is written behind an int marker.
 * createFromParcel reads fields in exactly the write order, so the marker tells it whether result
 * fields follow.
 */
package game.hero.data.entity.uload.image

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.uload.UloadStatus

/**
 * 媒体选中的Image确定的数据
 */
data class ImageSelectUload(
    /**
     * 图片的uri
     */
    val uri: Uri,
    /**
     * 图片的md5
     */
    val md5: String,
    /**
     * 图片Upload的状态
     */
    val status: UloadStatus,
    /**
     * 图片Upload的结果
     */
    val uloadResult: OssImageInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(md5)
        parcel.writeParcelable(status, flags)
        // A marker of 0 means no result follows. A marker of 1 means the result's own fields are
        // written inline right after it, without the class name that writeParcelable would record.
        if (uloadResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uloadResult.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageSelectUload> {
        override fun createFromParcel(parcel: Parcel): ImageSelectUload {
            return ImageSelectUload(
                parcel.readParcelable(ImageSelectUload::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readParcelable(ImageSelectUload::class.java.classLoader)!!,
                parcel.readInt().let { includeResult ->
                    if (includeResult == 0) {
                        null
                    } else {
                        // The result was written inline by its own writeToParcel, so it is read
                        // with the matching CREATOR directly rather than readParcelable. For
                        // example, marker 1 makes this read OssImageInfo's fields from the current
                        // parcel position.
                        OssImageInfo.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ImageSelectUload?> {
            return arrayOfNulls(size)
        }
    }


}
