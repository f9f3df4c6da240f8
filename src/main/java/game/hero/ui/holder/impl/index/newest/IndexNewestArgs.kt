/*
 * Selects one of two index feeds, Newest or Reserve, as a parcelable singleton. Each object writes
 * one int marker. Its creator reads that marker and discards it, then returns the same object, so
 * code that compares by identity or `when` still matches after unparcelling.
 */
package game.hero.ui.holder.impl.index.newest

import android.os.Parcel
import android.os.Parcelable

sealed class IndexNewestArgs : Parcelable {

  object Newest : IndexNewestArgs() {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Newest> {
      override fun createFromParcel(parcel: Parcel): Newest {
        // This read only moves past the marker written by writeToParcel. Its value is never
        // checked.
        parcel.readInt()
        return Newest
      }

      override fun newArray(size: Int) = arrayOfNulls<Newest>(size)
    }
  }

  object Reserve : IndexNewestArgs() {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Reserve> {
      override fun createFromParcel(parcel: Parcel): Reserve {
        parcel.readInt()
        return Reserve
      }

      override fun newArray(size: Int) = arrayOfNulls<Reserve>(size)
    }
  }
}
