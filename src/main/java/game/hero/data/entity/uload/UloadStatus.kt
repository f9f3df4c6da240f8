/*
 * Models a status with a numeric code, resume and pause flags, and a progress fraction from 0 to
 * 1. Paused, Working and Fail carry current and total sizes and derive progress once, at
 * construction, through calcProgress, which caps it below 1. Success is the only state that
 * reports 1, and Unknown reports 0. Each state round-trips through a Parcel: the sized states
 * write their longs and read them back in the same order, while Unknown writes a single int that
 * it ignores on reading. The sized states override the base equality and compare by type and
 * sizes.
 */
package game.hero.data.entity.uload

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.min

/**
 * code identifies the state (-1, 10, 20, 40, 50); canResume is true only for Paused and Fail, and
 * canPause only for Working.
 */
sealed class UloadStatus(
    val code: Int,
    private val canResume: Boolean,
    private val canPause: Boolean,
) : Parcelable {

    /**
     * Fraction done, from 0 to 1; each subclass fixes it when it is created.
     */
    abstract val progress: Float

    object Unknown : UloadStatus(
        code = -1,
        canResume = false,
        canPause = false,
    ) {
        private const val PROGRESS: Float = 0.0f

        @JvmField
        val CREATOR = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                // Reads back the one int that writeToParcel wrote and returns the singleton.
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<out Unknown?> {
                return arrayOfNulls(size)
            }
        }

        override val progress: Float = PROGRESS

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    class Paused(
        val curSize: Long,
        private val totalSize: Long,
    ) : UloadStatus(
        code = 10,
        canResume = true,
        canPause = false,
    ) {
        companion object CREATOR : Parcelable.Creator<Paused> {
            override fun createFromParcel(parcel: Parcel): Paused {
                // Reads curSize then totalSize, the order in which writeToParcel writes them;
                // swapping either side would swap the two sizes.
                return Paused(
                    curSize = parcel.readLong(),
                    totalSize = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Paused?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Computed once from the constructor sizes, e.g. curSize 50 of totalSize 200 gives 0.25.
         */
        override val progress: Float = calcProgress(curSize, totalSize)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(curSize)
            out.writeLong(totalSize)
        }

        /**
         * Compares type and both sizes only; a Working with the same sizes is not equal because of
         * the is-check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Paused) return false
            if (curSize != other.curSize) return false
            if (totalSize != other.totalSize) return false
            return true
        }

        override fun hashCode(): Int {
            var result = curSize.hashCode()
            result = 31 * result + totalSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "Paused(curSize=$curSize, totalSize=$totalSize)"
        }

    }

    class Working(
        val curSize: Long,
        private val totalSize: Long,
    ) : UloadStatus(
        code = 20,
        canResume = false,
        canPause = true,
    ) {
        companion object CREATOR : Parcelable.Creator<Working> {
            override fun createFromParcel(parcel: Parcel): Working {
                return Working(
                    curSize = parcel.readLong(),
                    totalSize = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Working?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Same rule as Paused: Working(200, 200) reports 0.99, not 1, because calcProgress caps
         * the ratio.
         */
        override val progress: Float = calcProgress(curSize, totalSize)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(curSize)
            out.writeLong(totalSize)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Working) return false
            if (curSize != other.curSize) return false
            if (totalSize != other.totalSize) return false
            return true
        }

        override fun hashCode(): Int {
            var result = curSize.hashCode()
            result = 31 * result + totalSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "Working(curSize=$curSize, totalSize=$totalSize)"
        }

    }

    class Fail(
        val curSize: Long,
        private val totalSize: Long,
    ) : UloadStatus(
        code = 40,
        canResume = true,
        canPause = false,
    ) {
        companion object CREATOR : Parcelable.Creator<Fail> {
            override fun createFromParcel(parcel: Parcel): Fail {
                return Fail(
                    curSize = parcel.readLong(),
                    totalSize = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Fail?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A failed state keeps the progress it reached, e.g. Fail(0, 200) gives 0 because curSize
         * is not positive.
         */
        override val progress: Float = calcProgress(curSize, totalSize)

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(curSize)
            out.writeLong(totalSize)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fail) return false
            if (curSize != other.curSize) return false
            if (totalSize != other.totalSize) return false
            return true
        }

        override fun hashCode(): Int {
            var result = curSize.hashCode()
            result = 31 * result + totalSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "Fail(curSize=$curSize, totalSize=$totalSize)"
        }

    }

    /**
     * Holds only totalSize; progress is fixed at 1, the only state that reports a full fraction.
     */
    class Success(
        val totalSize: Long,
    ) : UloadStatus(
        code = 50,
        canResume = false,
        canPause = false,
    ) {
        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                return Success(
                    totalSize = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }

        override val progress: Float = 1.0f

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes one long, matching the single readLong in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(totalSize)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (totalSize != other.totalSize) return false
            return true
        }

        override fun hashCode(): Int {
            return totalSize.hashCode()
        }

        override fun toString(): String {
            return "Success(totalSize=$totalSize)"
        }

    }

    /**
     * Only Unknown uses this equality, since every other subclass overrides it; it compares code,
     * both flags and progress.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UloadStatus) return false
        if (code != other.code) return false
        if (canResume != other.canResume) return false
        if (canPause != other.canPause) return false
        if (progress != other.progress) return false
        return true
    }

    /**
     * Folds the same four fields with the factor 31, so states that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + canResume.hashCode()
        result = 31 * result + canPause.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    /**
     * Returns 0 when totalSize is zero or negative, so a zero total never reaches the division,
     * and 0 when curSize is zero or negative. Otherwise it returns curSize / totalSize as a Float,
     * capped at 0.99. Examples: 300 of 200 gives 0.99, 1 of 4 gives 0.25, and 5 of 0 gives 0.
     */
    protected fun calcProgress(curSize: Long, totalSize: Long): Float {
        if (totalSize <= 0) return 0f
        if (0f >= curSize) return 0f
        return min(1.0f * curSize / totalSize, 0.99f)
    }

}
