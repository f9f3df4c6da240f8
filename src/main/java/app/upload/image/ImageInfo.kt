/*
 * Shape of an image record: path, width, height and source as an int.
 */
package app.upload.image

interface ImageInfo {
    val path: String
    val width: Int
    val height: Int
    val sourceInt: Int
}
