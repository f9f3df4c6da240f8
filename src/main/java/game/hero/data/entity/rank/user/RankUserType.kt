/*
 * Lists six ranking categories for users as singletons with no data, each able to travel in an
 * Android parcel. Unlike the reply-order type, these carry no field, so the objects differ only by
 * class. Every object writes the constant int 1. Its creator reads one int, discards it and
 * returns the singleton, so reads and writes stay balanced.
 */
package game.hero.data.entity.rank.user

import android.os.Parcel
import android.os.Parcelable

/**
 * With a private constructor and no fields, only the nested objects here can be subclasses, and
 * each value is a single shared instance.
 */
sealed class RankUserType private constructor() : Parcelable {

    object Grade : RankUserType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Grade> {
            override fun createFromParcel(parcel: Parcel): Grade {
                parcel.readInt()
                return Grade
            }

            override fun newArray(size: Int): Array<Grade?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero tells the framework the object holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Invited : RankUserType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Invited> {
            override fun createFromParcel(parcel: Parcel): Invited {
                parcel.readInt()
                return Invited
            }

            // Returns an array of the requested size filled with nulls, for example size 3 gives
            // [null, null, null], for the framework to fill.
            override fun newArray(size: Int): Array<Invited?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Like : RankUserType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Like> {
            override fun createFromParcel(parcel: Parcel): Like {
                parcel.readInt()
                return Like
            }

            override fun newArray(size: Int): Array<Like?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The value 1 carries no meaning on read. Only the presence of exactly one int
            // matters, since createFromParcel skips one int.
            out.writeInt(1)
        }
    }

    object Manager : RankUserType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Manager> {
            override fun createFromParcel(parcel: Parcel): Manager {
                parcel.readInt()
                return Manager
            }

            override fun newArray(size: Int): Array<Manager?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object Dloader : RankUserType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Dloader> {
            override fun createFromParcel(parcel: Parcel): Dloader {
                parcel.readInt()
                return Dloader
            }

            override fun newArray(size: Int): Array<Dloader?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    object YesterdayExperience : RankUserType() {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<YesterdayExperience> {
            override fun createFromParcel(parcel: Parcel): YesterdayExperience {
                parcel.readInt()
                return YesterdayExperience
            }

            override fun newArray(size: Int): Array<YesterdayExperience?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Any change to what is written here must be matched by the read in this object's
            // createFromParcel, or later values in the same parcel will be read from the wrong
            // position.
            out.writeInt(1)
        }
    }
}
