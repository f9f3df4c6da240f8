package app.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The unique index on pkg_name allows one group row per package.
 */
@Entity(
    tableName = "uload_apk_group",
    indices = [
        Index("pkg_name", unique = true)
    ]
)
class ApkGroupEntity {
}
