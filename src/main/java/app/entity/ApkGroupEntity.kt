/*
 * Room entity for one row per package: the unique index on pkg_name allows at most one row per
 * package name, so inserting a second row with the same name fails unless the insert call sets a
 * conflict strategy. Passing 0 as id lets Room generate the key.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index covers pkg_name alone, so two builds of one package with different sha256 or version
 * values cannot both be stored here.
 */
@Entity(
    tableName = "uload_apk_group",
    indices = [
        Index("pkg_name", unique = true)
    ]
)
class ApkGroupEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "label")
    val label: String,
    @ColumnInfo(name = "pkg_name")
    val pkgName: String,
    @ColumnInfo(name = "sha256")
    val sha256: String,
    @ColumnInfo(name = "version_code")
    val versionCode: Long,
    @ColumnInfo(name = "version_name")
    val versionName: String,
    @ColumnInfo(name = "is_game")
    val isGame: Boolean,
    @ColumnInfo(name = "icon_host")
    val iconHost: String,
    @ColumnInfo(name = "icon_key")
    val iconKey: String,
    @ColumnInfo(name = "icon_from")
    val iconFrom: Int,
    @ColumnInfo(name = "create_time")
    val createTime: Long,
    @ColumnInfo(name = "submit_status")
    val submitStatus: Int,
)
