/*
 * Carries a search phrase and an official-only flag as Parcelable arguments. The fields are
 * written one by one, the string first and then the flag as an int, and the creator reads them
 * back in that same order.
 */
package game.hero.ui.holder.impl.search.list

import android.os.Parcel
import android.os.Parcelable

data class SearchListArgs(val searchWords: String, val isOfficial: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.searchWords)
        parcel.writeInt(if (this.isOfficial) 1 else 0)
    }

    class SearchListArgsCreator : Parcelable.Creator<SearchListArgs> {
        override fun createFromParcel(parcel: Parcel): SearchListArgs {
            // Any nonzero int reads back as true. A null string in the parcel throws here because
            // of the non-null assertion.
            return SearchListArgs(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(i: Int): Array<SearchListArgs?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchListArgs> = SearchListArgsCreator()
    }
}
