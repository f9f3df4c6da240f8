/*
 * Holds a string key and value as a Parcelable data class, writing and reading the key before the
 * value.
 */
package game.hero.data.entity.common

import android.os.Parcel
import android.os.Parcelable

data class KeyValue(
    val key: String,
    val value: String
) : Parcelable {
    /**
     * Each !! throws if the string read at that position is null; the writer only emits the two
     * non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue {
            return KeyValue(parcel)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }

        /**
         * A single shared instance held in the companion object.
         */
        val EMPTY = KeyValue("", "")
    }
}
