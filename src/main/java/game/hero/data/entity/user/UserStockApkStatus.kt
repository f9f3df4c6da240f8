/*
 * Models a user's stocked apk as one of three states, each sharing a stockTime: passed with a
 * download count, refused with the failing version name, or still verifying. Each subclass writes
 * and reads its own Parcel fields through its own CREATOR, always starting with stockTime. The
 * parcel holds no tag naming the subclass. A reader must therefore already know the concrete type,
 * for example through writeParcelable, which records the class name.
 */
package game.hero.data.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * 该用户的安装包信息
 */
sealed class UserStockApkStatus(
    open val stockTime: Long
) : Parcelable {
    /**
     * apk检测通过
     */
    data class Pass(
        override val stockTime: Long,
        /**
         * apk 累计下载次数
         */
        val downloadCount: Long
    ) : UserStockApkStatus(stockTime) {

        /**
         * Writes stockTime first, then downloadCount, both as longs. createFromParcel reads them
         * back by position in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(stockTime)
            parcel.writeLong(downloadCount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Pass> {
            override fun createFromParcel(parcel: Parcel): Pass {
                return Pass(
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Pass?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * apk检测驳回
     */
    data class Refuse(
        override val stockTime: Long,
        /**
         * 失败版本名
         */
        val versionName: String
    ) : UserStockApkStatus(stockTime) {

        /**
         * Writes stockTime as a long followed by versionName as a string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(stockTime)
            parcel.writeString(versionName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Refuse> {
            override fun createFromParcel(parcel: Parcel): Refuse {
                // versionName is required, so a null string read back fails at the !! assertion.
                return Refuse(
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Refuse?> {
                return arrayOfNulls(size)
            }
        }



    }

    /**
     * apk正在校验
     */
    data class Verifying(
        override val stockTime: Long
    ) : UserStockApkStatus(stockTime) {

        /**
         * Verifying carries only stockTime, so its parcel form is a single long.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(stockTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the single long written by writeToParcel into a new Verifying.
         */
        companion object CREATOR : Parcelable.Creator<Verifying> {
            override fun createFromParcel(parcel: Parcel): Verifying {
                return Verifying(
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Verifying?> {
                return arrayOfNulls(size)
            }
        }

    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStockApkStatus) return false
        return this.stockTime == other.stockTime
    }

    override fun hashCode(): Int {
        return stockTime.hashCode()
    }
}
