/*
 * Defines two singleton argument cases for album selection, and each one parcels itself. Each
 * object writes only a placeholder int. Its creator reads that int and returns the same singleton,
 * so no state is stored and the object's identity survives a round trip. The sealed parent
 * declares no CREATOR, so each subclass exposes its own.
 */
package game.hero.ui.holder.impl.select.album

import android.os.Parcel
import android.os.Parcelable

sealed class SelectAlbumArgs : Parcelable {
    object ChatHome : SelectAlbumArgs() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            // The value 1 is never checked when reading. It only keeps write and read each
            // handling exactly one int.
            parcel.writeInt(1)
        }

        class ChatHomeCreator : Parcelable.Creator<ChatHome> {
            override fun createFromParcel(parcel: Parcel): ChatHome {
                // Discards the placeholder so the parcel position moves past it before the
                // singleton is returned.
                parcel.readInt()
                return ChatHome
            }

            override fun newArray(i: Int): Array<ChatHome?> {
                return arrayOfNulls<ChatHome>(i)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatHome> = ChatHomeCreator()
    }

    object CreateCourse : SelectAlbumArgs() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        class CreateCourseAlbumArgsCreator : Parcelable.Creator<CreateCourse> {
            override fun createFromParcel(parcel: Parcel): CreateCourse {
                parcel.readInt()
                return CreateCourse
            }

            override fun newArray(i: Int): Array<CreateCourse?> {
                return arrayOfNulls<CreateCourse>(i)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateCourse> = CreateCourseAlbumArgsCreator()
    }
}
