/*
 * Wraps an album entry with its contains flag; the entry's id serves as both last and uniqueId.
 */
package app.album4

import app.common.UniqueItem
import model.AlbumApkInfo

/**
 * An album in the "add to album" list, and whether the apk is already in it.
 */
data class SolleRoItem(
    val apkInfo: AlbumApkInfo,
    val contains: Boolean,
) : UniqueItem {
    override val last: String get() = apkInfo.id
    override val uniqueId: String get() = apkInfo.id
}
