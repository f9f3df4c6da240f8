/*
 * Pairs a style with the start and end positions of the text it applies to, converts the span to a
 * Compose TextRange, and writes the two positions and then the style to a Parcel.
 */
package game.hero.data.entity.common.rich

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.text.TextRange

data class NorvoToInfo(val startPosition: Int, val endPosition: Int, val style: NorvoTo) : Parcelable {
    fun toRange(): TextRange = TextRange(startPosition, endPosition)
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(startPosition)
        out.writeInt(endPosition)
        out.writeParcelable(style, flags)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorvoToInfo> = object : Parcelable.Creator<NorvoToInfo> {
            override fun createFromParcel(parcel: Parcel): NorvoToInfo {
                // Reads in the same order as writeToParcel; the !! throws if the style comes back
                // null.
                return NorvoToInfo(parcel.readInt(), parcel.readInt(), parcel.readParcelable<NorvoTo>(NorvoToInfo::class.java.classLoader)!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<NorvoToInfo>(size)
        }
    }

}
