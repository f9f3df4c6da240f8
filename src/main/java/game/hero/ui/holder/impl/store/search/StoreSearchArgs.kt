/*
 * Carries a StoreAreaParam and an optional search text as a Parcelable. The CREATOR companion
 * delegates to a private creator that reads back the area and then the text, matching
 * writeToParcel.
 */
package game.hero.ui.holder.impl.store.search

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.repository.store.StoreAreaParam

data class StoreSearchArgs(
    val areaParam: StoreAreaParam,
    val searchText: String?
) : Parcelable {

    private class StoreSearchArgsCreator : Parcelable.Creator<StoreSearchArgs> {
        override fun createFromParcel(parcel: Parcel?): StoreSearchArgs {
            return StoreSearchArgs(
                parcel!!.readParcelable<StoreAreaParam>(StoreSearchArgs::class.java.classLoader)!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<out StoreSearchArgs?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out!!.writeParcelable(areaParam, flags)
        out.writeString(searchText)
    }

    companion object CREATOR : Parcelable.Creator<StoreSearchArgs> by StoreSearchArgsCreator()
}
