/*
 * A parcelable record of a video queued for asynchronous upload, carrying only its uri and md5
 * with no size fields.
 */
package game.hero.data.entity.uload.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class VideoAsyncUloadInfo(
    /**
     * 将要UpLoad的媒体资源的uri
     */
    val uri: Uri,
    /**
     * 将要Uload的媒体资源的md5
     */
    val md5: String
) : Parcelable {

    /**
     * The write order here, uri then md5, is the order createFromParcel reads them back. Both are
     * required, so a null read fails at the !! assertion.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(md5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoAsyncUloadInfo> {
        override fun createFromParcel(parcel: Parcel): VideoAsyncUloadInfo {
            return VideoAsyncUloadInfo(
                parcel.readParcelable(VideoAsyncUloadInfo::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VideoAsyncUloadInfo?> {
            return arrayOfNulls(size)
        }
    }

}
