/*
 * Defines a closed set of four post-type values. Each is a singleton object that carries an
 * optional type name and can be passed through an Android Parcel. Writing any of them stores just
 * one int, and each object's own CREATOR reads that int back and returns the same singleton, so
 * identity survives a round trip. The parcel data does not say which subtype it holds, so the
 * reader must use the matching CREATOR, for example by way of writeParcelable, which also records
 * the class name.
 */
package game.hero.data.entity.apk.posts

import android.os.Parcel
import android.os.Parcelable

/**
 * typeName is the string for the type, or null for All, which names no single type.
 */
sealed class ApkPostsType(val typeName: String?) : Parcelable {

    object Activity : ApkPostsType("activity") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Activity> {
            override fun createFromParcel(parcel: Parcel): Activity {
                // The int is read only to move the parcel position past the value that
                // writeToParcel put there. Without this read, every later field read from the same
                // parcel would be shifted.
                @Suppress("UNUSED_VARIABLE")
                val unused = parcel.readInt()
                return Activity
            }

            override fun newArray(size: Int): Array<Activity?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value carries no meaning of its own and pairs with the single readInt in
            // CREATOR.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object Video : ApkPostsType("video") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                @Suppress("UNUSED_VARIABLE")
                val unused = parcel.readInt()
                return Video
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    object Log : ApkPostsType("log") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Log> {
            override fun createFromParcel(parcel: Parcel): Log {
                @Suppress("UNUSED_VARIABLE")
                val unused = parcel.readInt()
                return Log
            }

            override fun newArray(size: Int): Array<Log?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * All passes null as typeName, so any code that reads typeName has to handle null for this
     * case.
     */
    object All : ApkPostsType(null) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<All> {
            override fun createFromParcel(parcel: Parcel): All {
                @Suppress("UNUSED_VARIABLE")
                val unused = parcel.readInt()
                return All
            }

            override fun newArray(size: Int): Array<All?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
