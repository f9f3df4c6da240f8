/*
 * Describes where an app package is downloaded from, as one of two sealed variants that share the
 * identity fields apkId, albumId, label, icon, package name, version code and version name.
 * ApkDloadUrl carries a list of ApkFileInfo entries, while Home carries a single homeUrl. Both
 * variants compare and hash over every field, and albumId is the only nullable one. Only Home
 * implements Parcelable, so its writeToParcel and HomeCreator must keep the same field order and
 * types.
 */
package game.hero.data.entity.dload

import android.os.Parcel
import android.os.Parcelable
import app.download5.ApkFileInfo

/**
 * 下载信息
 */
sealed class ApkDloadInfo {

    class ApkDloadUrl(
        val apkId: String,
        private val albumId: String?,
        val label: String,
        val iconUrl: String,
        val pkgName: String,
        val versionCode: Long,
        val versionName: String,
        val urlList: List<ApkFileInfo>
    ) : ApkDloadInfo() {
        /**
         * Equality is structural over all eight fields; urlList compares element by element
         * through List.equals, so the result also depends on how ApkFileInfo defines equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApkDloadUrl) return false

            if (apkId != other.apkId) return false
            if (albumId != other.albumId) return false
            if (label != other.label) return false
            if (iconUrl != other.iconUrl) return false
            if (pkgName != other.pkgName) return false
            if (versionCode != other.versionCode) return false
            if (versionName != other.versionName) return false
            if (urlList != other.urlList) return false

            return true
        }

        override fun hashCode(): Int {
            var result = apkId.hashCode()
            // A null albumId contributes 0, so two instances that both have a null albumId and
            // otherwise equal fields hash alike, matching equals.
            result = 31 * result + (albumId?.hashCode() ?: 0)
            result = 31 * result + label.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + pkgName.hashCode()
            result = 31 * result + versionCode.hashCode()
            result = 31 * result + versionName.hashCode()
            result = 31 * result + urlList.hashCode()
            return result
        }

        override fun toString(): String =
            "Url(apkId=$apkId, albumId=$albumId, label=$label, iconUrl=$iconUrl, pkgName=$pkgName, versionCode=$versionCode, versionName=$versionName, urlList=$urlList)"

    }

    class Home(
        val apkId: String,
        private val albumId: String?,
        val label: String,
        val iconUrl: String,
        val pkgName: String,
        val versionCode: Long,
        val versionName: String,
        val homeUrl: String
    ) : ApkDloadInfo(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes eight slots: seven strings and, in sixth place, a long for versionCode; albumId
         * may be written as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apkId)
            parcel.writeString(albumId)
            parcel.writeString(label)
            parcel.writeString(iconUrl)
            parcel.writeString(pkgName)
            parcel.writeLong(versionCode)
            parcel.writeString(versionName)
            parcel.writeString(homeUrl)
        }

        /**
         * Checks the same fields as ApkDloadUrl's equals, with homeUrl in place of urlList;
         * because of the type check, a Home never equals an ApkDloadUrl even when the shared
         * fields are identical.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Home) return false

            if (apkId != other.apkId) return false
            if (albumId != other.albumId) return false
            if (label != other.label) return false
            if (iconUrl != other.iconUrl) return false
            if (pkgName != other.pkgName) return false
            if (versionCode != other.versionCode) return false
            if (versionName != other.versionName) return false
            if (homeUrl != other.homeUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = apkId.hashCode()
            result = 31 * result + (albumId?.hashCode() ?: 0)
            result = 31 * result + label.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + pkgName.hashCode()
            result = 31 * result + versionCode.hashCode()
            result = 31 * result + versionName.hashCode()
            result = 31 * result + homeUrl.hashCode()
            return result
        }

        override fun toString(): String =
            "Home(apkId=$apkId, albumId=$albumId, label=$label, iconUrl=$iconUrl, pkgName=$pkgName, versionCode=$versionCode, versionName=$versionName, homeUrl=$homeUrl)"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Home> = HomeCreator()
        }

        class HomeCreator : Parcelable.Creator<Home> {
            /**
             * Reads the slots in write order. Only albumId is read without !!, so a null albumId
             * survives the round trip, while a null in any other string slot throws. versionCode
             * must be read with readLong at the sixth position, or every later field shifts.
             */
            override fun createFromParcel(parcel: Parcel): Home = Home(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Home?> = arrayOfNulls(size)
        }
    }

}
