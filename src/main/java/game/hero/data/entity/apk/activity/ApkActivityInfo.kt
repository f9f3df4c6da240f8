/*
 * Holds one APK activity entry, with an optional cover image, a title, content and start and end
 * times, and parcels it for passing between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, with the cover guarded by an int flag.
 */
package game.hero.data.entity.apk.activity

import android.os.Parcel
import android.os.Parcelable
import game.hero.data.entity.media.OssImageInfo

class ApkActivityInfo(
	val id: String,
	val coverInfo: OssImageInfo?,
	val title: String,
	val content: String,
	val startTime: Long,
	val endTime: Long
) : Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		// An int flag comes before the cover: 0 means null and nothing more is written, while 1
		// means the OssImageInfo fields follow inline.
		if (coverInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			coverInfo.writeToParcel(out, flags)
		}

		out.writeString(title)
		out.writeString(content)
		out.writeLong(startTime)
		out.writeLong(endTime)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ApkActivityInfo) return false

		if (id != other.id) return false
		if (coverInfo != other.coverInfo) return false
		if (title != other.title) return false
		if (content != other.content) return false
		if (startTime != other.startTime) return false
		if (endTime != other.endTime) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (coverInfo?.hashCode() ?: 0)
		result = 31 * result + title.hashCode()
		result = 31 * result + content.hashCode()
		result = 31 * result + startTime.hashCode()
		result = 31 * result + endTime.hashCode()
		return result
	}

	override fun toString(): String {
		return "ApkActivityInfo(id=$id, coverInfo=$coverInfo, title=$title, content=$content, startTime=$startTime, endTime=$endTime)"
	}


	companion object CREATOR : Parcelable.Creator<ApkActivityInfo> {
		override fun createFromParcel(parcel: Parcel): ApkActivityInfo {
			// The arguments are evaluated in order, so the flag is read right after id; when it is
			// 0 the cover is null and the next read is the title, otherwise OssImageInfo's CREATOR
			// reads the cover fields first.
			return ApkActivityInfo(
				parcel.readString(),
				if (parcel.readInt() == 0) null else OssImageInfo.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				parcel.readLong(),
				parcel.readLong()
			)
		}

		override fun newArray(size: Int): Array<ApkActivityInfo?> {
			return arrayOfNulls(size)
		}
	}
}
