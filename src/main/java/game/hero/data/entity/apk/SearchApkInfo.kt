/*
 * Carries one APK search result and lets it cross Android Parcel boundaries. writeToParcel writes
 * the fields in a fixed order and CREATOR.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both sides together. The apk id serves as
 * both uniqueId and last for UniqueItem, and equals and hashCode cover every constructor field,
 * the private ones included.
 */
package game.hero.data.entity.apk

import android.os.Parcel
import android.os.Parcelable
import app.common.UniqueItem
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.common.KeyValue

class SearchApkInfo(
	val apkId: String,
	val pkgName: String,
	val versionName: String,
	val iconUrl: String,
	val label: String,
	val area: PubAreaParam?,
	private val developer: String,
	val size: Long,
	val playerCount: Int,
	private val reserveCount: Int,
	private val tagList: List<KeyValue>
) : UniqueItem, Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(apkId)
		out.writeString(pkgName)
		out.writeString(versionName)
		out.writeString(iconUrl)
		out.writeString(label)
		// writeParcelable records the area's class name ahead of its content, or a null marker, so
		// a null area is allowed; the reader resolves that class with this class's loader.
		out.writeParcelable(area, flags)
		out.writeString(developer)
		out.writeLong(size)
		out.writeInt(playerCount)
		out.writeInt(reserveCount)

		// The tag list goes out as its size followed by each KeyValue's own fields inline with no
		// class name; for two tags that is the int 2 and then two KeyValue payloads back to back.
		out.writeInt(tagList.size)
		tagList.forEach {
			it.writeToParcel(out, flags)
		}
	}

	override val uniqueId: String
		get() = apkId

	override val last: String
		get() = apkId

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SearchApkInfo) return false

		if (apkId != other.apkId) return false
		if (pkgName != other.pkgName) return false
		if (versionName != other.versionName) return false
		if (iconUrl != other.iconUrl) return false
		if (label != other.label) return false
		if (area != other.area) return false
		if (developer != other.developer) return false
		if (size != other.size) return false
		if (playerCount != other.playerCount) return false
		if (reserveCount != other.reserveCount) return false
		if (tagList != other.tagList) return false

		return true
	}

	override fun hashCode(): Int {
		var result = apkId.hashCode()
		result = 31 * result + pkgName.hashCode()
		result = 31 * result + versionName.hashCode()
		result = 31 * result + iconUrl.hashCode()
		result = 31 * result + label.hashCode()
		result = 31 * result + (area?.hashCode() ?: 0)
		result = 31 * result + developer.hashCode()
		result = 31 * result + size.hashCode()
		result = 31 * result + playerCount.hashCode()
		result = 31 * result + reserveCount.hashCode()
		result = 31 * result + tagList.hashCode()
		return result
	}

	override fun toString(): String {
		return "SearchApkInfo(apkId=$apkId, pkgName=$pkgName, versionName=$versionName, iconUrl=$iconUrl, label=$label, area=$area, developer=$developer, size=$size, playerCount=$playerCount, reserveCount=$reserveCount, tagList=$tagList)"
	}


	companion object CREATOR : Parcelable.Creator<SearchApkInfo> {
		override fun createFromParcel(parcel: Parcel): SearchApkInfo {
			val apkId = parcel.readString()
			val pkgName = parcel.readString()
			val versionName = parcel.readString()
			val iconUrl = parcel.readString()
			val label = parcel.readString()
			val area: PubAreaParam? = parcel.readParcelable(SearchApkInfo::class.java.classLoader)

			val developer = parcel.readString()
			val size = parcel.readLong()
			val playerCount = parcel.readInt()
			val reserveCount = parcel.readInt()
			val tagCount = parcel.readInt()
			// The list is presized to the count just read, and the loop calls KeyValue's CREATOR
			// once per tag, so a tagCount of 2 reads indexes 0 and 1 and a tagCount of 0 yields an
			// empty list.
			val tagList = ArrayList<KeyValue>(tagCount)
			for (i in 0 until tagCount) {
				tagList.add(KeyValue.CREATOR.createFromParcel(parcel))
			}
			return SearchApkInfo(apkId, pkgName, versionName, iconUrl, label, area, developer, size, playerCount, reserveCount, tagList)
		}

		override fun newArray(size: Int): Array<SearchApkInfo?> {
			return arrayOfNulls(size)
		}
	}
}
