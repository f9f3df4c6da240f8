/*
 * Holds where a patch zip is stored (host and path), its size and its storage source, and parcels
 * these four fields. equals and hashCode compare the same four fields, so two instances read from
 * separate parcels compare equal when all of them match.
 */
package game.hero.data.entity.media

import android.os.Parcel
import android.os.Parcelable
import oss.MediaInfoBase

class OssPatchZip(
    val host: String,
    val path: String,
    val size: Long,
    val source: OssSource,
):MediaInfoBase(host, path), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OssPatchZip) return false

        if (host != other.host) return false
        if (path != other.path) return false
        if (size != other.size) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "OssPatchZip(host=$host, path=$path, size=$size, source=$source)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(path)
        dest.writeLong(size)
        // The written order host, path, size, source must match the reads in createFromParcel; a
        // mismatch would shift every later field.
        dest.writeParcelable(source, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OssPatchZip> {
            override fun createFromParcel(source: Parcel): OssPatchZip {
                return OssPatchZip(
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readParcelable(OssPatchZip::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<OssPatchZip?> {
                return arrayOfNulls(size)
            }
        }
    }


}
