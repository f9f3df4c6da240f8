/*
 * Defines seven list sort orders as singleton subclasses of a sealed Parcelable base, each passing
 * its sort key string as value. Every subclass parcels as one marker int, and its creator reads
 * that int and returns the shared instance, so unparcelling never creates a new object. Equality
 * and hashing on the base use only value, so two sorts are equal exactly when their keys match.
 */
package game.hero.data.entity.index

import android.os.Parcel
import android.os.Parcelable

// 排序方式，value 为排序键
sealed class GarviVexSort(val value: String) : Parcelable {
    /**
     * Because the constructor is private, the only Hot is instance in the companion, so identity
     * checks against Hot.instance still hold after unparcelling.
     */
    class Hot private constructor() : GarviVexSort("hot") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker int carries no data; it gives the creator one slot to consume, which
            // keeps the parcel position aligned for whatever is written next.
            parcel.writeInt(1)
        }

        class HotCreator : Parcelable.Creator<Hot> {
            override fun createFromParcel(parcel: Parcel): Hot {
                // The value read here is discarded, but the read is still needed to move past the
                // slot that writeToParcel wrote.
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Hot?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = Hot()
            @JvmField
            val CREATOR: Parcelable.Creator<Hot> = HotCreator()
        }
    }

    /**
     * Each remaining subclass repeats Hot's pattern with its own key; a new sort order needs its
     * own private constructor, instance, marker write and creator.
     */
    class UpdateTime private constructor() : GarviVexSort("update") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class UpdateTimeCreator : Parcelable.Creator<UpdateTime> {
            override fun createFromParcel(parcel: Parcel): UpdateTime {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<UpdateTime?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = UpdateTime()
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateTime> = UpdateTimeCreator()
        }
    }

    /**
     * The class name and key differ here: Total's value is "download", as with Week ("rank") and
     * StockTime ("embody"), so match on the subclass or on value rather than inferring the key
     * from the name.
     */
    class Total private constructor() : GarviVexSort("download") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class TotalCreator : Parcelable.Creator<Total> {
            override fun createFromParcel(parcel: Parcel): Total {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = Total()
            @JvmField
            val CREATOR: Parcelable.Creator<Total> = TotalCreator()
        }
    }

    class Week private constructor() : GarviVexSort("rank") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class WeekCreator : Parcelable.Creator<Week> {
            override fun createFromParcel(parcel: Parcel): Week {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<Week?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = Week()
            @JvmField
            val CREATOR: Parcelable.Creator<Week> = WeekCreator()
        }
    }

    class PubTime private constructor() : GarviVexSort("new") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class PubTimeCreator : Parcelable.Creator<PubTime> {
            override fun createFromParcel(parcel: Parcel): PubTime {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<PubTime?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = PubTime()
            @JvmField
            val CREATOR: Parcelable.Creator<PubTime> = PubTimeCreator()
        }
    }

    class DloadTime private constructor() : GarviVexSort("downAt") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class DloadTimeCreator : Parcelable.Creator<DloadTime> {
            override fun createFromParcel(parcel: Parcel): DloadTime {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<DloadTime?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = DloadTime()
            @JvmField
            val CREATOR: Parcelable.Creator<DloadTime> = DloadTimeCreator()
        }
    }

    class StockTime private constructor() : GarviVexSort("embody") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class StockTimeCreator : Parcelable.Creator<StockTime> {
            override fun createFromParcel(parcel: Parcel): StockTime {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<StockTime?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val instance = StockTime()
            @JvmField
            val CREATOR: Parcelable.Creator<StockTime> = StockTimeCreator()
        }
    }

    /**
     * Compares by value only, so any two GarviVexSort objects with the same key are equal; since
     * the seven keys are all distinct, this agrees with identity for the singletons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarviVexSort) return false
        if (value != other.value) return false
        return true
    }

    /**
     * Hashes only value, consistent with equals; for example, Hot.instance hashes the same as
     * "hot".hashCode().
     */
    override fun hashCode(): Int = value.hashCode()

}
