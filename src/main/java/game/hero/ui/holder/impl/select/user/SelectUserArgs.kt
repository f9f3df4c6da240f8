/*
 * Defines one singleton argument case for user selection. It parcels as a single placeholder int
 * and unparcels back to the same object, so callers can compare it by identity.
 */
package game.hero.ui.holder.impl.select.user

import android.os.Parcel
import android.os.Parcelable

sealed class SelectUserArgs : Parcelable {
    object CreateCourse : SelectUserArgs() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        class CreateCourseUserArgsCreator : Parcelable.Creator<CreateCourse> {
            override fun createFromParcel(parcel: Parcel): CreateCourse {
                // Reading the int keeps reads matched to the one int written, and its value is
                // ignored.
                parcel.readInt()
                return CreateCourse
            }

            override fun newArray(i: Int): Array<CreateCourse?> {
                return arrayOfNulls<CreateCourse>(i)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CreateCourse> = CreateCourseUserArgsCreator()
    }
}
