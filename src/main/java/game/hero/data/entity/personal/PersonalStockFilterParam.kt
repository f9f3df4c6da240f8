/*
 * A fixed set of filter choices, each a singleton carrying a numeric filterValue. Every choice
 * parcels as a single int. Each object's CREATOR reads and discards that int and returns the same
 * singleton, so identity and equality by reference survive a round trip.
 */
package game.hero.data.entity.personal

import android.os.Parcel
import android.os.Parcelable

/**
 * All passes null, Backup -1, Stock 1 and Update 2. Callers read filterValue rather than matching
 * on the object when they need the number.
 */
sealed class PersonalStockFilterParam(val filterValue:Int?) : Parcelable {
    object All : PersonalStockFilterParam(null){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written 1 carries no data. It only has to match the readInt in CREATOR so that
            // later values in a shared parcel stay aligned.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<All> = object : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                // Consumes the placeholder int and returns the existing singleton instead of
                // building a new instance.
                parcel.readInt()
                return All
            }

            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Backup : PersonalStockFilterParam(-1){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Backup> = object : Parcelable.Creator<Backup> {
            override fun createFromParcel(parcel: Parcel): Backup {
                // Same placeholder read as in All; Backup's filterValue of -1 comes from the
                // constructor, not from the parcel.
                parcel.readInt()
                return Backup
            }

            override fun newArray(size: Int): Array<Backup?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Stock : PersonalStockFilterParam(1){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = object : Parcelable.Creator<Stock> {
            override fun createFromParcel(parcel: Parcel): Stock {
                parcel.readInt()
                return Stock
            }

            override fun newArray(size: Int): Array<Stock?> {
                return arrayOfNulls(size)
            }
        }
    }
    object Update : PersonalStockFilterParam(2){

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the same placeholder 1 as every other choice, so the bytes alone do not tell
            // the choices apart.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Update> = object : Parcelable.Creator<Update> {
            override fun createFromParcel(parcel: Parcel): Update {
                parcel.readInt()
                return Update
            }


            override fun newArray(size: Int): Array<Update?> {
                return arrayOfNulls(size)
            }
        }

    }
}
