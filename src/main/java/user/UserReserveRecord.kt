/*
 * Immutable record whose id backs both UniqueItem properties.
 */
package user

import app.common.UniqueItem

data class UserReserveRecord(
    val id : String,
    val apkId : String,
    val pkgName : String,
    val versionCode : Long,
    val iconUrl : String,
    val label : String,
    val reserveCount : Long,
    val pubTime : Long,
    val canDownload : Boolean
) : UniqueItem {
    /**
     * last and uniqueId both return id, so the two always agree.
     */
    override val last: String get() = id

    override val uniqueId: String get() = id
}
