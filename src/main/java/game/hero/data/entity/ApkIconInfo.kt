/*
 * Describes where an app package's icon comes from, either a local file or a remote URL, as two
 * parcelable data classes under one sealed type. Each subclass writes one value to the parcel, and
 * its creator reads that value back in the same order to rebuild an equal instance.
 */
package game.hero.data.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.File

sealed class ApkIconInfo : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApkIconInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    data class Local(val file: File) : ApkIconInfo() {

        constructor(path: String) : this(File(path))

        /**
         * The File is written as a Java-serialized object, so the creator must read it back with
         * readSerializable and cast it.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeSerializable(file)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Local> = LocalCreator()
        }

        class LocalCreator : Parcelable.Creator<Local> {

            override fun createFromParcel(parcel: Parcel) = Local(parcel.readSerializable() as File)

            override fun newArray(size: Int) = arrayOfNulls<Local>(size)

        }
    }

    data class Remote(val url: String) : ApkIconInfo() {

        override fun writeToParcel(out: Parcel, flags: Int) = run {
            out.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Remote> = RemoteCreator()
        }

        class RemoteCreator : Parcelable.Creator<Remote> {

            /**
             * A null string fails at once with an exception rather than building a Remote with no
             * URL.
             */
            override fun createFromParcel(parcel: Parcel) =
                Remote(parcel.readString() ?: throw NullPointerException("Parcel string is null"))

            override fun newArray(size: Int) = arrayOfNulls<Remote>(size)

        }
    }
}
