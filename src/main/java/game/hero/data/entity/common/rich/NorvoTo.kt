/*
 * Defines the closed set of text styles a rich-text span can carry: five flag styles as singleton
 * objects, plus font color and font size, which each hold one Int. Every style turns itself into a
 * string tag and also writes itself to a Parcel. fromTag reverses tag, so a style saved and
 * restored through its tag or through a Parcel comes back equal. The Parcel forms hold no type
 * marker of their own; the class name that writeParcelable writes in NorvoToInfo picks the right
 * CREATOR.
 */
package game.hero.data.entity.common.rich

import android.os.Parcel
import android.os.Parcelable

/**
 * Each style has a string tag for storage and a Parcelable form; fromTag turns a tag back into a
 * style, and toString returns the tag.
 */
sealed class NorvoTo : Parcelable {
    /**
     * Each style needs a tag that is unique and that fromTag recognizes, or a saved style reads
     * back as None.
     */
    abstract val tag: String

    object None : NorvoTo() {
        override val tag get() = "none"

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            // Reads the placeholder int written by writeToParcel so the parcel position stays
            // aligned for what follows, then returns the singleton so identity checks still hold.
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                return None
            }
            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }
        override fun describeContents(): Int = 0
        /**
         * Writes a placeholder 1; the value means nothing, but it must match the single readInt in
         * createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }
    data class FontColor(val color: Int) : NorvoTo() {
        /**
         * Recomputed from color on every access; for example FontColor(-16777216).tag is
         * "fontColor<>-16777216", and the minus sign parses back through fromTag.
         */
        override val tag get() = toTag(color)
        override fun describeContents(): Int = 0
        /**
         * Only the color is written, and the CREATOR reads exactly one int back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(color)

        companion object {
            // Tag format is "fontColor<>" plus the decimal int, for example color 255 gives
            // "fontColor<>255"; fromTag depends on this "<>" separator.
            fun toTag(color: Int) =
                    "fontColor<>$color"

            @JvmField
            val CREATOR: Parcelable.Creator<FontColor> = object : Parcelable.Creator<FontColor> {
                override fun createFromParcel(parcel: Parcel): FontColor {
                    parcel.run {
                        val color = readInt()
                        return FontColor(color)
                    }
                }
                override fun newArray(size: Int) = arrayOfNulls<FontColor>(size)
            }
        }

    }
    data class FontSize(val fontSize: Int) : NorvoTo() {
        override val tag get() = toTag(fontSize)

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(fontSize)

        companion object {
            // For example size 14 gives "fontSize<>14", which fromTag reads back as FontSize(14).
            fun toTag(fontSize: Int) = "fontSize<>$fontSize"
            @JvmField
            val CREATOR: Parcelable.Creator<FontSize> = object : Parcelable.Creator<FontSize> {
                override fun createFromParcel(parcel: Parcel): FontSize {
                    parcel.run {
                        val color = readInt()
                        return FontSize(color)
                    }
                }

                override fun newArray(size: Int) = arrayOfNulls<FontSize>(size)
            }
        }
    }
    object Bold : NorvoTo() {
        /**
         * The tags differ in case ("Bold" but "italic"), and fromTag compares them exactly, so a tag
         * must not change without changing fromTag too.
         */
        override val tag get() = "Bold"
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Bold> = object : Parcelable.Creator<Bold> {
            override fun createFromParcel(parcel: Parcel): Bold {
                parcel.readInt()
                return Bold
            }

            override fun newArray(size: Int) = arrayOfNulls<Bold>(size)
        }
    }
    object Italic : NorvoTo() {
        override val tag get() = "italic"

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<Italic> = object : Parcelable.Creator<Italic> {
            override fun createFromParcel(parcel: Parcel): Italic {
                // Same one-int placeholder exchange as None and Bold.
                parcel.readInt()
                return Italic
            }

            override fun newArray(size: Int) = arrayOfNulls<Italic>(size)
        }
    }

    object UnderLine : NorvoTo() {
        override val tag get() = "underLine"
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
        @JvmField
        val CREATOR: Parcelable.Creator<UnderLine> = object : Parcelable.Creator<UnderLine> {
            override fun createFromParcel(parcel: Parcel): UnderLine {
                parcel.readInt()
                return UnderLine
            }

            override fun newArray(size: Int) = arrayOfNulls<UnderLine>(size)
        }
    }

    object DeleteLine : NorvoTo() {
        override val tag get() = "deleteLine"
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)

        @JvmField
        val CREATOR: Parcelable.Creator<DeleteLine> = object : Parcelable.Creator<DeleteLine> {
            override fun createFromParcel(parcel: Parcel): DeleteLine {
                parcel.readInt()
                return DeleteLine
            }

            override fun newArray(size: Int) = arrayOfNulls<DeleteLine>(size)
        }
    }

    object UnderDeleteLine : NorvoTo() {
        override val tag get() = "underDeleteLine"
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
        @JvmField
        val CREATOR: Parcelable.Creator<UnderDeleteLine> = object : Parcelable.Creator<UnderDeleteLine> {
            override fun createFromParcel(parcel: Parcel): UnderDeleteLine {
                parcel.readInt()
                return UnderDeleteLine
            }

            override fun newArray(size: Int) = arrayOfNulls<UnderDeleteLine>(size)
        }
    }

    /**
     * Declared final, so the data subclasses do not generate their own toString; FontSize(14)
     * prints as "fontSize<>14" rather than "FontSize(fontSize=14)".
     */
    final override fun toString(): String {
       return tag
    }

    companion object {
        // Maps a stored tag back to its style; unknown or malformed tags give None.
        fun fromTag(tag: String): NorvoTo {
            return when {
                // Uses contains rather than equality because the number varies; this branch is
                // tested before fontSize, so a tag holding both markers becomes a color.
                tag.contains("fontColor<>") -> {
                    // Strips "fontColor" and then "<>"; for "fontColor<>255" this leaves "255". If
                    // the number does not parse the result is None rather than an exception.
                    val color = tag.removePrefix("fontColor").removePrefix("<>").toDoubleOrNull()?.toInt()
                    if (color != null)
                        FontColor(color)
                    else
                        None
                }
                tag.contains("fontSize<>") -> {
                    // Parsed as a Double and then truncated toward zero, so "fontSize<>14.9" gives
                    // FontSize(14); a value beyond Int range saturates at Int.MAX_VALUE or
                    // Int.MIN_VALUE.
                    val fontSize = tag.removePrefix("fontSize").removePrefix("<>").toDoubleOrNull()?.toInt()
                    if (fontSize != null)
                        FontSize(fontSize)
                    else
                        None
                }
                // Flag styles match only the exact tag string, so extra spaces or a different case
                // fall through to None.
                tag == "Bold" -> Bold
                tag == "italic" -> Italic
                tag == "underLine" -> UnderLine
                tag == "deleteLine" -> DeleteLine
                // underDeleteLine is its own tag, not a mix of underLine and deleteLine, so it
                // must be matched whole.
                tag == "underDeleteLine" -> UnderDeleteLine
                else -> None
            }
        }
    }
}
