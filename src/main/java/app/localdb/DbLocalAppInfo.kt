/*
 * Describes one row of the Room table local_app_info. Each row holds a locally known app's label,
 * install and update times, version, flags, icon path and sha256, stored next to the remote
 * version, remote size, apk id and the upload and share permissions.
 */
package app.localdb

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room keys rows by pkg_name, so the table holds at most one row per package name. Only is_system
 * declares a column default (0).
 */
@Entity(tableName = "local_app_info")
data class LocalAppInfo(
    @PrimaryKey
    @ColumnInfo(name = "pkg_name")
    val pkgName: String,

    @ColumnInfo(name = "label")
    val label: String,

    @ColumnInfo(name = "install_time")
    val installTime: Long,

    @ColumnInfo(name = "update_time")
    val updateTime: Long,

    @ColumnInfo(name = "version_code")
    val versionCode: Long,

    @ColumnInfo(name = "version_name")
    val versionName: String,

    @ColumnInfo(name = "is_system", defaultValue = "0")
    val isSystem: Boolean,

    @ColumnInfo(name = "is_game")
    val isGame: Boolean,

    @ColumnInfo(name = "icon_path")
    val iconPath: String,

    @ColumnInfo(name = "sha256")
    val sha256: String,

    @ColumnInfo(name = "remote_version_code")
    val remoteVersionCode: Long,

    @ColumnInfo(name = "remote_version_name")
    val remoteVersionName: String,

    @ColumnInfo(name = "remote_size")
    val remoteSize: Long,

    @ColumnInfo(name = "apk_id")
    val apkId: String,

    @ColumnInfo(name = "can_upload")
    val canUpload: Boolean,

    @ColumnInfo(name = "can_share")
    val canShare: Boolean
)
