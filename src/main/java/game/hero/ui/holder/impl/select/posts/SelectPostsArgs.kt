/*
 * Models route arguments for post selection as a sealed hierarchy with one case, CreateCourse,
 * which holds an optional post id. The id is written as a possibly null string and read back
 * unchanged, so a null id comes back as null.
 */
package game.hero.ui.holder.impl.select.posts

import android.os.Parcel
import android.os.Parcelable

sealed class SelectPostsArgs(open val postsId: String?) : Parcelable {
    /**
     * Overriding the parent's open property puts postsId in the data class's equals, hashCode and
     * copy.
     */
    data class CreateCourse(override val postsId: String?) : SelectPostsArgs(postsId) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(this.postsId)
        }

        class CreateCoursePostsArgsCreator : Parcelable.Creator<CreateCourse> {
            override fun createFromParcel(parcel: Parcel): CreateCourse {
                return CreateCourse(parcel.readString())
            }

            override fun newArray(i: Int): Array<CreateCourse?> {
                return arrayOfNulls<CreateCourse>(i)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateCourse> = CreateCoursePostsArgsCreator()
        }
    }
}
