/*
 * Defines a closed set of image load levels. Each is a singleton carrying a pixel size (100, 300,
 * 500, 800, 1000, 1200, or 0 for Raw), which OssImageInfo.urlForLevel turns into a resized or full
 * URL. Each level is its own Parcelable object with its own CREATOR, so a level written with
 * writeParcelable comes back as the same singleton instance. That keeps == checks such as level ==
 * ImageLoadLevel.Raw working after unparcelling.
 */
package game.hero.data.entity.media

import android.os.Parcel
import android.os.Parcelable

/**
 * size is the target width in pixels passed on to OssImageInfo.thumbnailUrl; Raw's 0 does not
 * reach thumbnailUrl, because urlForLevel tests for Raw first.
 */
sealed class ImageLoadLevel(val size: Int) : Parcelable {

    object Level1 : ImageLoadLevel(100) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int carries no data: createFromParcel reads and discards it. Writer and reader
            // must stay paired so that the parcel position after this object lines up.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Level1> = object : Parcelable.Creator<Level1> {
            override fun newArray(size: Int): Array<Level1?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Level1 {
                source.readInt()
                // Returns the existing singleton rather than building a new instance, so identity
                // and equality survive a round trip.
                return Level1
            }
        }

    }

    /**
     * Level2 to Level6 repeat Level1's parcel pattern with larger sizes, and the written int is
     * likewise ignored on read.
     */
    object Level2 : ImageLoadLevel(300) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Level2> = object : Parcelable.Creator<Level2> {
            override fun newArray(size: Int): Array<Level2?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Level2 {
                source.readInt()
                return Level2
            }
        }
    }

    object Level3 : ImageLoadLevel(500) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Level3> = object : Parcelable.Creator<Level3> {
            override fun newArray(size: Int): Array<Level3?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Level3 {
                source.readInt()
                return Level3
            }
        }
    }

    object Level4 : ImageLoadLevel(800) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Level4> = object : Parcelable.Creator<Level4> {
            override fun newArray(size: Int): Array<Level4?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Level4 {
                source.readInt()
                return Level4
            }
        }
    }

    object Level5 : ImageLoadLevel(1000) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Level5> = object : Parcelable.Creator<Level5> {
            override fun newArray(size: Int): Array<Level5?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Level5 {
                source.readInt()
                return Level5
            }
        }
    }

    object Level6 : ImageLoadLevel(1200) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Level6> = object : Parcelable.Creator<Level6> {
            override fun newArray(size: Int): Array<Level6?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Level6 {
                source.readInt()
                return Level6
            }
        }
    }


    /**
     * Raw means the unresized image; its size of 0 is a marker, not a width, and urlForLevel maps
     * it straight to fullUrl().
     */
    object Raw : ImageLoadLevel(0) {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Raw> = object : Parcelable.Creator<Raw> {
            override fun newArray(size: Int): Array<Raw?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Raw {
                source.readInt()
                return Raw
            }
        }
    }

}
