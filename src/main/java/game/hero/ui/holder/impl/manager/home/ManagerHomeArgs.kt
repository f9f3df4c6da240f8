/*
 * Carries four visibility flags for the manager home screen across a parcel. Each flag is written
 * as an int, 1 for true and 0 for false, in declaration order. createFromParcel reads them back in
 * the same order, and any nonzero value counts as true. Equality and hashing cover all four flags.
 */
package game.hero.ui.holder.impl.manager.home

import android.os.Parcel
import android.os.Parcelable

class ManagerHomeArgs(
  val showVerifyApk: Boolean,
  val showVerifyReport: Boolean,
  val showVerifySquare: Boolean,
  val showVerifyRecord: Boolean,
) : Parcelable {

  /**
   * Returns true when the apk, report or square flag is set. showVerifyRecord plays no part in the
   * result.
   */
  fun hasAnyVerify(): Boolean {
    return showVerifyApk || showVerifyReport || showVerifySquare
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeInt(if (showVerifyApk) 1 else 0)
      writeInt(if (showVerifyReport) 1 else 0)
      writeInt(if (showVerifySquare) 1 else 0)
      writeInt(if (showVerifyRecord) 1 else 0)
    }

  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ManagerHomeArgs

    if (showVerifyApk != other.showVerifyApk) return false
    if (showVerifyReport != other.showVerifyReport) return false
    if (showVerifySquare != other.showVerifySquare) return false
    if (showVerifyRecord != other.showVerifyRecord) return false

    return true
  }

  /**
   * For example, with all four flags true the steps give 1, then 32, then 993, then 30784.
   */
  override fun hashCode(): Int {
    var result = if (showVerifyApk) 1 else 0
    result = 31 * result + (if (showVerifyReport) 1 else 0)
    result = 31 * result + (if (showVerifySquare) 1 else 0)
    result = 31 * result + (if (showVerifyRecord) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ManagerHomeArgs(showVerifyApk=$showVerifyApk, showVerifyReport=$showVerifyReport, showVerifySquare=$showVerifySquare, showVerifyRecord=$showVerifyRecord)"
  }

  /**
   * The companion is named CREATOR, so it serves as the static creator field that Parcelable
   * lookup expects.
   */
  companion object CREATOR : Parcelable.Creator<ManagerHomeArgs> {
    override fun createFromParcel(parcel: Parcel): ManagerHomeArgs {
      // Kotlin evaluates arguments left to right, so the reads line up with the write order in
      // writeToParcel.
      return ManagerHomeArgs(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ManagerHomeArgs?> {
      return arrayOfNulls(size)
    }
  }

}
