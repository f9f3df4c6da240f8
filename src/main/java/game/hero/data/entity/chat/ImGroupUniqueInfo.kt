/*
 * Holds a group id and group type as a Parcelable value; writeToParcel and the Parcel constructor
 * handle the two strings in the same order, groupId first.
 */
package game.hero.data.entity.chat

import android.os.Parcel
import android.os.Parcelable

data class ImGroupUniqueInfo(
    private val groupId: String,
    private val groupType: String
) : Parcelable {
    /**
     * Each !! throws if the parcel yields a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImGroupUniqueInfo> {
        override fun createFromParcel(parcel: Parcel): ImGroupUniqueInfo {
            return ImGroupUniqueInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImGroupUniqueInfo?> {
            return arrayOfNulls(size)
        }
    }
}
