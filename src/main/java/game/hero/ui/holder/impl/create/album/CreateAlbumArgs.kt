/*
 * Carries an optional album id as a parcelable argument, written and read as one nullable string
 * and compared by value.
 */
package game.hero.ui.holder.impl.create.album

import android.os.Parcel
import android.os.Parcelable

class CreateAlbumArgs(val albumId: String?): Parcelable {
    /**
     * readString returns null when null was written, so a missing album id survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(albumId)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CreateAlbumArgs)
            return false

        if (albumId != other.albumId)
            return false

        return true
    }

    /**
     * A null album id hashes to 0, matching equals, which treats two null ids as equal.
     */
    override fun hashCode(): Int = albumId?.hashCode() ?: 0

    override fun toString(): String = "CreateAlbumArgs(albumId=$albumId)"

    companion object CREATOR : Parcelable.Creator<CreateAlbumArgs> {
        override fun createFromParcel(parcel: Parcel): CreateAlbumArgs = CreateAlbumArgs(parcel)

        override fun newArray(size: Int): Array<CreateAlbumArgs?> = arrayOfNulls(size)
    }
}
