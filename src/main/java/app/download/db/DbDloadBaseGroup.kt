/*
 * Groups the app metadata columns shared by the group and preview tables, which embed it so both
 * store the same apk, package, version and creation-time fields.
 */
package app.download.db

import androidx.room.ColumnInfo

data class DownloadBaseGroup constructor(
    @ColumnInfo(name = "apk_id") val apkId: String,
    @ColumnInfo(name = "label") val label: String,
    @ColumnInfo(name = "icon_url") val iconUrl: String,
    @ColumnInfo(name = "pkg_name") val pkgName: String,
    @ColumnInfo(name = "version_name") val versionName: String,
    @ColumnInfo(name = "version_code") val versionCode: Long,
    @ColumnInfo(name = "create_time") val createTime: Long,
)
