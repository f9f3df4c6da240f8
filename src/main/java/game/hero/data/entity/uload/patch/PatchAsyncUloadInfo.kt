/*
 * Describes a patch package queued for asynchronous upload, holding its uri, md5 and total size,
 * and makes it parcelable. writeToParcel and createFromParcel must keep the same field order
 * because the Parcel stores values by position.
 */
package game.hero.data.entity.uload.patch

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Patch异步Uload信息
 */
data class PatchAsyncUloadInfo(
    /**
     * 将要UpLoad的Patch包的uri
     */
    val uri: Uri,
    /**
     * 将要Uload的Patch包的md5
     */
    val md5: String,
    /**
     * patch包的大小
     */
    val totalSize:Long,
) : Parcelable {

    /**
     * totalSize is written as a 64-bit long, so sizes beyond the Int range survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
        parcel.writeString(md5)
        parcel.writeLong(totalSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatchAsyncUloadInfo> {
        override fun createFromParcel(parcel: Parcel): PatchAsyncUloadInfo {
            // Reads uri, md5, then the long size. A null uri or md5 in the parcel fails at the !!
            // assertion.
            return PatchAsyncUloadInfo(
                parcel.readParcelable(PatchAsyncUloadInfo::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PatchAsyncUloadInfo?> {
            return arrayOfNulls(size)
        }
    }


}
