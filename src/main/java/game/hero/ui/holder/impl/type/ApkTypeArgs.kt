/*
 * Models two argument cases, a chosen KeyValue type (Init) or no type (None), and each case is
 * parcelable on its own. Init writes its KeyValue. None writes a single int marker, which its
 * creator reads and discards before returning the singleton.
 */
package game.hero.ui.holder.impl.type

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.common.KeyValue

sealed class ApkTypeArgs : Parcelable {

    data class Init(
        val type: KeyValue
    ) : ApkTypeArgs(){
        private class ApkTypeArgsInitCreator: Parcelable.Creator<Init> {
            override fun createFromParcel(parcel: Parcel?): Init {
                return Init(
                    parcel!!.readParcelable<KeyValue>(Init::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<out Init?> = arrayOfNulls(size)

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out!!.writeParcelable(type, flags)
        }

        /**
         * Naming the companion CREATOR gives Init the static CREATOR field that Android looks up
         * when unparceling.
         */
        companion object CREATOR: Parcelable.Creator<Init> by ApkTypeArgsInitCreator()
    }

    object None : ApkTypeArgs() {
        private class ApkTypeArgsNoneCreator: Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel?): None {
                // Consume the marker written by writeToParcel
                parcel!!.readInt()
                return None
            }

            override fun newArray(size: Int): Array<out None?> = arrayOfNulls(size)

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value is ignored on read, but this one int must stay paired with the single
            // readInt in the creator.
            out!!.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = ApkTypeArgsNoneCreator()
    }
}
