/*
 * Identifies an APK either by a single apk id string or by a package name paired with an area
 * string, and lets either form cross Android Parcel boundaries. Each subclass writes its strings
 * to the Parcel, its CREATOR reads them back in the same order, and its equals and hashCode
 * compare those strings so ids behave as value keys.
 */
package game.hero.data.entity.apk

import android.os.Parcel
import android.os.Parcelable

sealed class ApkUniqueId : Parcelable {
	// Subclasses override this; at this level any two ids compare equal
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ApkUniqueId) return false

		return true
	}

	/**
	 * The hash comes from the runtime class, matching the class-level equals above; both
	 * subclasses replace it with one built from their own strings.
	 */
	override fun hashCode(): Int {
		return javaClass.hashCode()
	}

	class Id(val apkId: String) : ApkUniqueId() {
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(apkId)
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Id) return false

			if (apkId != other.apkId) return false

			return true
		}

		override fun hashCode(): Int {
			return apkId.hashCode()
		}

		override fun toString(): String {
			return "Id(apkId=$apkId)"
		}

		companion object CREATOR : Parcelable.Creator<Id> {
			override fun createFromParcel(parcel: Parcel): Id {
				// Reads the single string that writeToParcel wrote, so the Parcel must sit at the
				// start of this record.
				return Id(parcel.readString())
			}

			override fun newArray(size: Int): Array<Id?> {
				return arrayOfNulls(size)
			}
		}
	}

	class PkgWithArea(val pkgName: String, val area: String) : ApkUniqueId() {
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(pkgName)
			out.writeString(area)
		}

		override fun describeContents(): Int {
			return 0
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is PkgWithArea) return false

			if (pkgName != other.pkgName) return false
			if (area != other.area) return false

			return true
		}

		override fun hashCode(): Int {
			var result = pkgName.hashCode()
			result = 31 * result + area.hashCode()
			return result
		}

		override fun toString(): String {
			return "PkgWithArea(pkgName=$pkgName, area=$area)"
		}

		companion object CREATOR : Parcelable.Creator<PkgWithArea> {
			override fun createFromParcel(parcel: Parcel): PkgWithArea {
				// Kotlin evaluates arguments left to right, so pkgName is read before area,
				// matching the write order above.
				return PkgWithArea(parcel.readString(), parcel.readString())
			}

			override fun newArray(size: Int): Array<PkgWithArea?> {
				return arrayOfNulls(size)
			}
		}
	}
}
