package app.upload

import androidx.room.Entity
import androidx.room.Index

/**
 * The unique index on md5 allows only one task row per md5 value; a second insert with the same
 * md5 conflicts.
 */
@Entity(tableName = "image_uload_task", indices = [Index(value = ["md5"], unique = true)])
class ImageUploadTask
