/*
 * Packs an ApkUniqueId and two optional strings into an Android Parcel and rebuilds them from one.
 * Writing and reading follow the same order: uniqueId, then albumId, then groupId. This order must
 * match because a Parcel stores values only by position.
 */
package game.hero.ui.holder.impl.detail.apk.official

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.apk.ApkUniqueId

data class OfficialIxreRixArgs(val uniqueId: ApkUniqueId, val albumId: String?, val groupId: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(this.uniqueId, i)
        parcel.writeString(this.albumId)
        parcel.writeString(this.groupId)
    }

    class OfficialIxreRixArgsCreator : Parcelable.Creator<OfficialIxreRixArgs> {
        override fun createFromParcel(parcel: Parcel): OfficialIxreRixArgs {
            // The class loader of this class is passed so the nested ApkUniqueId type can be
            // found. The !! throws if the Parcel held null in that slot, while both strings may
            // come back null.
            return OfficialIxreRixArgs(
                parcel.readParcelable<ApkUniqueId>(OfficialIxreRixArgs::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfficialIxreRixArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfficialIxreRixArgs> = OfficialIxreRixArgsCreator()
    }
}
