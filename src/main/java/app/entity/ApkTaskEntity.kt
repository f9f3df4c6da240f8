package app.entity

import androidx.room.Entity
import androidx.room.Index

/**
 * The pair of pkg_name and md5 is unique, so there is one task per package build.
 */
@Entity(
    tableName = "uload_apk_task",
    indices = [
        Index("pkg_name", "md5", unique = true)
    ]
)
class ApkTaskEntity {
}
