/*
 * Bundles a KeyValue topic with a canCreate flag so they can travel as a Parcelable. The CREATOR
 * companion delegates to the private creator, which must read the fields in the same order that
 * writeToParcel writes them.
 */
package game.hero.ui.holder.impl.square.tag

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.common.KeyValue

data class MeltaVexArgs(val topic: KeyValue, val canCreate: Boolean): Parcelable {


    private class MeltaVexArgsCreator: Parcelable.Creator<MeltaVexArgs> {
        /**
         * Reads the topic before the flag. Any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel?): MeltaVexArgs = MeltaVexArgs(
            parcel!!.readParcelable(MeltaVexArgs::class.java.classLoader)!!,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<out MeltaVexArgs?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out!!.writeParcelable(topic, flags)
        out.writeInt(if (canCreate) 1 else 0)
    }


    companion object CREATOR: Parcelable.Creator<MeltaVexArgs> by MeltaVexArgsCreator()

}
