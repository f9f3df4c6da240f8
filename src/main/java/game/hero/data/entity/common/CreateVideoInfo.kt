/*
 * Models a video for creation as either a remote video described by OssVideoInfo or a local one
 * whose thumbnail and video each have separate upload info and their own UloadStatus. Local
 * combines the two statuses into one by picking the lower code. Neither variant writes a tag
 * naming itself, so the caller must pick the matching CREATOR when reading.
 */
package game.hero.data.entity.common

import android.os.Parcel
import android.os.Parcelable

import game.hero.data.entity.media.OssVideoInfo
import game.hero.data.entity.uload.UloadStatus
import game.hero.data.entity.uload.image.ImageAsyncUloadInfo
import game.hero.data.entity.uload.video.VideoAsyncUloadInfo

sealed class CreateVideoInfo : Parcelable {
    data class Remote(
        val info: OssVideoInfo
    ) : CreateVideoInfo() {
        constructor(parcel: Parcel) : this(
            OssVideoInfo.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            info.writeToParcel(parcel, flags)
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

    data class Local(
        val thumbnailInfo: ImageAsyncUloadInfo,
        val thumbnailStatus: UloadStatus,
        val videoInfo: VideoAsyncUloadInfo,
        val videoStatus: UloadStatus
    ) : CreateVideoInfo() {
        /**
         * Picks whichever status has the smaller code; for example, video code 1 and thumbnail
         * code 3 yield the video status, while equal codes yield the thumbnail status.
         */
        val overallStatus: UloadStatus
            get() = if (videoStatus.code < thumbnailStatus.code) {
                videoStatus
            } else {
                thumbnailStatus
            }

        /**
         * Argument order matches writeToParcel: thumbnail info, thumbnail status, video info,
         * video status. The two statuses are read with Local's class loader, and !! throws if a
         * null was read.
         */
        constructor(parcel: Parcel) : this(
            ImageAsyncUloadInfo.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(Local::class.java.classLoader)!!,
            VideoAsyncUloadInfo.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(Local::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            thumbnailInfo.writeToParcel(parcel, flags)
            parcel.writeParcelable(thumbnailStatus, flags)
            videoInfo.writeToParcel(parcel, flags)
            parcel.writeParcelable(videoStatus, flags)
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
}
