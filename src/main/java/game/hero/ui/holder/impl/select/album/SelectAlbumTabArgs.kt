/*
 * Wraps one album selection type as Parcelable arguments. The type's own serialization is handed
 * to writeParcelable, and the creator reads it back using this class's loader.
 */
package game.hero.ui.holder.impl.select.album

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.select.album.SelectAlbumType

data class SelectAlbumTabArgs(val type: SelectAlbumType) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Passes the incoming flags on, so the nested write uses the same flags.
        parcel.writeParcelable(this.type, i)
    }

    class SelectAlbumTabArgsCreator : Parcelable.Creator<SelectAlbumTabArgs> {
        override fun createFromParcel(parcel: Parcel): SelectAlbumTabArgs {
            // readParcelable needs a class loader that can find SelectAlbumType. A null result
            // fails the non-null assertion and throws.
            return SelectAlbumTabArgs(parcel.readParcelable<SelectAlbumType>(SelectAlbumTabArgs::class.java.classLoader)!!)
        }

        override fun newArray(i: Int): Array<SelectAlbumTabArgs?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectAlbumTabArgs> = SelectAlbumTabArgsCreator()
    }
}
