/*
 * Packs a StoreRankingType and a StoreAreaParam into a Parcelable for passing between screens.
 * writeToParcel writes the ranking type first and the area parameter second. The creator that the
 * CREATOR companion delegates to reads them in that order.
 */
package game.hero.ui.holder.impl.store

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.repository.store.StoreAreaParam
import game.hero.data.repository.store.StoreRankingType

data class StoreRankingArgs(
    val rankingType: StoreRankingType,
    val areaParam: StoreAreaParam
): Parcelable {

    private class StoreRankingArgsCreator: Parcelable.Creator<StoreRankingArgs> {
        override fun createFromParcel(parcel: Parcel?): StoreRankingArgs {
            return StoreRankingArgs(
                parcel!!.readParcelable<StoreRankingType>(StoreRankingArgs::class.java.classLoader)!!,
                parcel.readParcelable<StoreAreaParam>(StoreRankingArgs::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<out StoreRankingArgs?> = arrayOfNulls(size)

    }
    
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out!!.writeParcelable(rankingType, flags)
        out.writeParcelable(areaParam, flags)
    }

    companion object CREATOR: Parcelable.Creator<StoreRankingArgs> by StoreRankingArgsCreator()
}
