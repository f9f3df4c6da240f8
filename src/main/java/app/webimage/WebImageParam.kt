/*
 * Holds an md5 and key with start, success and fail callback names.
 */
package app.webimage

data class WebImageParam(
    val md5: String,
    val key: String,
    val startCallback: String,
    val successCallback: String,
    val failCallback: String
)
