/*
 * Holds the viewer's starting position and its images in a Parcelable. It is written as the
 * position, then the list size, then each item in order.
 */
package game.hero.ui.element.traditional.page.watcher.image

import android.os.Parcel
import android.os.Parcelable

data class ImageWatcherArgs(val curPosition: Int, val imageList: List<ImageWatcherInfo>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(curPosition)
        parcel.writeInt(imageList.size)
        imageList.forEach { parcel.writeParcelable(it, flags) }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ImageWatcherArgs> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ImageWatcherArgs = ImageWatcherArgs(
            parcel.readInt(),
            List(parcel.readInt()) { parcel.readParcelable<ImageWatcherInfo>(ImageWatcherArgs::class.java.classLoader) } as List<ImageWatcherInfo>
        )

        override fun newArray(size: Int): Array<ImageWatcherArgs?> = arrayOfNulls(size)
    }
}
