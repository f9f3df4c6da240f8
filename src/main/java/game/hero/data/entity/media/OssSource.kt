/*
 * Identifies which storage service holds a file: Ali (1), HuaWei (2) and Aws (3) are singletons,
 * and Unknown keeps any other int so it survives a round trip. fromValue maps a stored int back to
 * a source, and isSupport tells OssImageInfo.resizedUrl whether a resized URL may be built for a
 * given path. Each case is its own Parcelable with its own CREATOR, which readParcelable finds
 * from the class name written by writeParcelable.
 */
package game.hero.data.entity.media

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class OssSource(open val value: Int) : Parcelable {

    abstract fun isSupport(key: String): Boolean

    @Keep
    object Ali : OssSource(1) {
        /**
         * Any key is accepted, so an Ali image wider than the requested level always gets a
         * resized URL.
         */
        override fun isSupport(key: String): Boolean {
            return true
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton cases write a placeholder int that createFromParcel discards; only
            // Unknown's int carries data.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Ali> = object : Parcelable.Creator<Ali> {
            override fun newArray(size: Int): Array<Ali?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Ali {
                source.readInt()
                return Ali
            }
        }
    }

    @Keep
    object HuaWei : OssSource(2) {

        override fun isSupport(key: String): Boolean {
            return false
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HuaWei> = object : Parcelable.Creator<HuaWei> {
            override fun newArray(size: Int): Array<HuaWei?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): HuaWei {
                source.readInt()
                return HuaWei
            }
        }
    }

    @Keep
    object Aws : OssSource(3) {
        override fun isSupport(key: String): Boolean {
            // The match is case-sensitive and needs no dot, so a.JPG is rejected while a key
            // ending in xpng is accepted.
            return key.endsWith("jpg") || key.endsWith("jpeg") || key.endsWith("png") ||
                    key.endsWith("tiff") || key.endsWith("webp") || key.endsWith("svg")
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Aws> = object : Parcelable.Creator<Aws> {
            override fun newArray(size: Int): Array<Aws?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): Aws {
                source.readInt()
                return Aws
            }
        }

    }

    @Keep
    data class Unknown(override val value: Int) : OssSource(value) {
        override fun isSupport(key: String): Boolean {
            return false
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the actual value so that an unrecognised source reads back as Unknown with
            // the same int.
            dest.writeInt(value)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(source: Parcel): Unknown {
                    return Unknown(source.readInt())
                }
            }
        }
    }


    companion object {
        /**
         * Unknown is not in this list, so values 1 to 3 map to singletons and every other value
         * gives a new Unknown. Unknown equality comes from its data class. Lazy: built on first
         * use, as the class initialised first may be one of the three (its instance is not yet set then).
         */
        private val all by lazy { listOf(Ali, HuaWei, Aws) }
        fun fromValue(value: Int): OssSource {
            return all.find { it.value == value } ?: Unknown(value)
        }
    }
}
