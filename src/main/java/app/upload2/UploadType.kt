/*
 * Upload kinds as singletons, each with an integer code: image 1, video 2.
 */
package app.upload2

sealed class UploadType (val value : Int){
    object ImageType : UploadType(1)
    object VideoType : UploadType(2)
}
