/*
 * Closed set of transfer kinds, each carrying the string value used for it.
 */
package app.upload.task

sealed class UloadType(val value: String) {

    object ImgType : UloadType("img")

    object VideoType: UloadType("video")

    object ApkType: UloadType("apk")

    object PatchType: UloadType("patch")

    object NoneType: UloadType("none")
}
