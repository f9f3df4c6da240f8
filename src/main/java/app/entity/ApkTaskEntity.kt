/*
 * Room entity pairing a package name with an md5. The composite unique index lets one package have
 * several rows as long as each md5 differs.
 */
package app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "uload_apk_task",
    indices = [
        Index("pkg_name", "md5", unique = true)
    ]
)
class ApkTaskEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "pkg_name")
    val pkgName: String,
    @ColumnInfo(name = "md5")
    val md5: String,
    @ColumnInfo(name = "is_default")
    val isDefault: Boolean,
)
