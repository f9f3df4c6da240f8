/*
 * Plain value implementation of ImageInfo; equality compares all four fields.
 */
package app.upload.image

data class UploadImageInfo(
    override val path: String,
    override val width: Int,
    override val height: Int,
    override val sourceInt: Int,
) : ImageInfo
