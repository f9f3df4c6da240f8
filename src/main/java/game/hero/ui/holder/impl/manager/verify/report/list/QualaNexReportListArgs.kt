/*
 * Carries one boolean flag between Android components by writing it into a Parcel and rebuilding
 * it through CREATOR.
 */
package game.hero.ui.holder.impl.manager.verify.report.list

import android.os.Parcel
import android.os.Parcelable

data class QualaNexReportListArgs(
    val isWait: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The boolean is stored as an int, 1 or 0; the reading constructor treats any nonzero
        // value as true.
        writeInt(if (isWait) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QualaNexReportListArgs> {
        override fun createFromParcel(parcel: Parcel): QualaNexReportListArgs {
            return QualaNexReportListArgs(parcel)
        }

        override fun newArray(size: Int): Array<QualaNexReportListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
