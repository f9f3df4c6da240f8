/*
 * Wraps a base64 string as a parcelable value that writes only that string and rebuilds an equal
 * instance from it.
 */
package game.hero.data.entity

import android.os.Parcel
import android.os.Parcelable

data class Base64Image(val base64: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = run {
        out.writeString(base64)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Base64Image> = Base64ImageCreator()
    }

    class Base64ImageCreator : Parcelable.Creator<Base64Image> {

        /**
         * A null read throws instead of creating an image with no data.
         */
        override fun createFromParcel(parcel: Parcel) =
            Base64Image(parcel.readString() ?: throw NullPointerException("Parcel string is null"))

        override fun newArray(size: Int) = arrayOfNulls<Base64Image>(size)

    }
}
