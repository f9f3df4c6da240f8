/*
 * Store list item: last returns the apk id, and uniqueId joins apk id and package name, so apkId
 * "12" with pkgName "p" gives "12p".
 */
package app.store

import app.common.UniqueItem

class StoreApk(
    val apkId: String,
    val label: String,
    val iconUrl: String,
    val versionName: String,
    private val size: Long,
    val pkgName: String,
    val developer: String
) : UniqueItem {

    override val last: String get() {
        return apkId
    }

    override val uniqueId: String get() {
        return apkId.plus(pkgName)
    }
}
