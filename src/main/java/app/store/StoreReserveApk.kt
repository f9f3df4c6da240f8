/*
 * Data class for a store apk that can be reserved. uniqueId and last both return the apk id. The
 * generated equals and hashCode cover every constructor property, including the private size.
 */
package app.store

import app.common.UniqueItem

data class StoreReserveApk(
    val apkId: String,
    val label: String,
    val iconUrl: String,
    private val size: Long,
    val hasReserved: Boolean,
    val versionName: String,
    val developer: String
): UniqueItem {
    override val uniqueId: String get() {
        return apkId
    }

    override val last: String get() {
        return apkId
    }

    override fun toString(): String {
        return "StoreReserveApkInfo(apkId=$apkId, label=$label, iconUrl=$iconUrl, size=$size, hasReserved=$hasReserved, versionName=$versionName, developer=$developer)"
    }
}
