/*
 * Selects one of three record tabs as a parcelable singleton. Each object carries a fixed
 * tabPosition. Its parcel form is one int marker, which its creator reads and discards before
 * returning the same object. Adding a tab means adding another object with its own position and
 * CREATOR.
 */
package game.hero.ui.holder.impl.manage.record

import android.os.Parcel
import android.os.Parcelable

/**
 * The positions are fixed per object: Dload is 0, Uload is 1 and Update is 2.
 */
sealed class ManageRecordArgs(val tabPosition: Int) : Parcelable {

  object Dload : ManageRecordArgs(0) {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Dload> {
      override fun createFromParcel(parcel: Parcel): Dload {
        // Consumes the marker written by writeToParcel without checking its value.
        parcel.readInt()
        return Dload
      }

      override fun newArray(size: Int) = arrayOfNulls<Dload>(size)
    }
  }

  object Uload : ManageRecordArgs(1) {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Uload> {
      override fun createFromParcel(parcel: Parcel): Uload {
        parcel.readInt()
        return Uload
      }

      override fun newArray(size: Int) = arrayOfNulls<Uload>(size)
    }
  }

  object Update : ManageRecordArgs(2) {

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Update> {
      override fun createFromParcel(parcel: Parcel): Update {
        parcel.readInt()
        return Update
      }

      override fun newArray(size: Int) = arrayOfNulls<Update>(size)
    }
  }
}
