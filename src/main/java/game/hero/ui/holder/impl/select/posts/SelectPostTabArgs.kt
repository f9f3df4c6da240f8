/*
 * Pairs a post selection type with the route arguments, and both are nested Parcelables written in
 * a fixed order. The creator must read them in that same order, the type first and then the route
 * arguments, or the values would be read as the wrong fields.
 */
package game.hero.ui.holder.impl.select.posts

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.select.posts.SelectPostsType

data class SelectPostTabArgs(val selectPostsType: SelectPostsType, val routeArgs: SelectPostsArgs) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeParcelable(this.selectPostsType, i)
        parcel.writeParcelable(this.routeArgs, i)
    }

    class SelectPostTabArgsCreator : Parcelable.Creator<SelectPostTabArgs> {
        override fun createFromParcel(parcel: Parcel): SelectPostTabArgs {
            // Both reads use this class's loader and assert non-null, so a missing value throws
            // instead of yielding a partly built object.
            return SelectPostTabArgs(parcel.readParcelable<SelectPostsType>(SelectPostTabArgs::class.java.classLoader)!!, parcel.readParcelable<SelectPostsArgs>(
                SelectPostTabArgs::class.java.classLoader)!!)
        }

        override fun newArray(i: Int): Array<SelectPostTabArgs?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectPostTabArgs> = SelectPostTabArgsCreator()
    }
}
