/*
 * Immutable stock entry wrapping an ApkInfo with status flags; id serves both UniqueItem
 * properties.
 */
package user

import app.apkinfo.ApkStatus
import apk.info.ApkInfo
import app.common.UniqueItem
import game.hero.data.entity.user.UserStockApkStatus

data class UserStockRecord(
    val id : String,
    val apkInfo : ApkInfo,
    val status : UserStockApkStatus,
    val canShare : Boolean,
    val canDownload : Boolean,
    val detailType : ApkStatus,
    val stockType: StockType
) : UniqueItem {

    override val last: String get() = id

    override val uniqueId: String get() = id

    /**
     * Sealed with three singletons, so a when over stockType can be exhaustive without an else
     * branch.
     */
    sealed class StockType {
        object Unlimited : StockType()

        object Limited : StockType()

        object Fixed : StockType()
    }
}
