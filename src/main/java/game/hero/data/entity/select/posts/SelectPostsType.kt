/*
 * Two fixed post-list choices, each a singleton carrying a string key, that can be passed through
 * a Parcel. Parcelling writes only one int; unparcelling reads and discards it and returns the
 * same singleton, so identity checks and when-branches still match after a round trip.
 */
package game.hero.data.entity.select.posts

import android.os.Parcel
import android.os.Parcelable

sealed class SelectPostsType(val key: String) : Parcelable {

    object MyPosts : SelectPostsType("my_post") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyPosts> {
            override fun createFromParcel(parcel: Parcel): MyPosts {
                // Consumes the int written by writeToParcel so the parcel position stays in step;
                // its value is ignored.
                parcel.readInt()
                return MyPosts
            }

            override fun newArray(size: Int): Array<out MyPosts?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object MyCollect : SelectPostsType("collect_post") {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyCollect> {
            override fun createFromParcel(parcel: Parcel): MyCollect {
                parcel.readInt()
                return MyCollect
            }

            override fun newArray(size: Int): Array<out MyCollect?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
