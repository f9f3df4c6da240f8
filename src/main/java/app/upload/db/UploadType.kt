/*
 * Upload kinds as singleton objects, each carrying the string stored in the uload_type column,
 * with a nested Room converter mapping in both directions.
 */
package app.upload.db

import androidx.room.TypeConverter

sealed class UploadType(val value: String) {
    object ImageUploadType : UploadType("img")
    object ApkUploadType : UploadType("apk")
    object VideoUploadType : UploadType("video")
    object NoneUploadType : UploadType("none")
    object PatchUploadType : UploadType("patch")

    class UploadTypeConverter {
        @TypeConverter
        fun toDbValue(info: UploadType?): String {
            // A null type is written as "none", the same value NoneUploadType uses.
            return info?.value ?: NoneUploadType.value
        }

        @TypeConverter
        fun fromDbValue(info: String?): UploadType {
            // Matching is exact, so null, an unknown string or a case variant such as "IMG" reads
            // back as NoneUploadType.
            return when(info) {
                ImageUploadType.value -> ImageUploadType
                ApkUploadType.value -> ApkUploadType
                VideoUploadType.value -> VideoUploadType
                PatchUploadType.value -> PatchUploadType
                else -> NoneUploadType
            }
        }
    }
}
