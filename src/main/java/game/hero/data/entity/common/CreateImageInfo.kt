/*
 * Models an image picked for creation as either a remote image described by OssImageInfo or a
 * local selection held in ImageSelectUload. Each variant parcels only its wrapped info by
 * delegating to that type's own writeToParcel and CREATOR. No tag naming the variant is written,
 * so a reader must already know which CREATOR to call.
 */
package game.hero.data.entity.common

import android.os.Parcel
import android.os.Parcelable

import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.uload.image.ImageSelectUload

sealed class CreateImageInfo : Parcelable {
    data class RemoteImg(
        val info: OssImageInfo
    ) : CreateImageInfo() {
        /**
         * Reads exactly what writeToParcel below emits, since both sides delegate to
         * OssImageInfo's own format.
         */
        constructor(parcel: Parcel) : this(
            OssImageInfo.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RemoteImg> {
            override fun createFromParcel(parcel: Parcel): RemoteImg {
                return RemoteImg(parcel)
            }

            override fun newArray(size: Int): Array<RemoteImg?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LocalImg(
        val info: ImageSelectUload
    ) : CreateImageInfo() {
        /**
         * Mirrors the write side through ImageSelectUload's CREATOR; changing one without the
         * other misaligns the parcel.
         */
        constructor(parcel: Parcel) : this(
            ImageSelectUload.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocalImg> {
            override fun createFromParcel(parcel: Parcel): LocalImg {
                return LocalImg(parcel)
            }

            override fun newArray(size: Int): Array<LocalImg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
