/*
 * Closed set of keys pairing an id with a fixed type code: 1, 2 or 4.
 */
package activity

sealed class DetailKey(val id: String, val type: Int){
    data class ApkFullScreen(val apkId: String): DetailKey(apkId, 1)
    data class IxreRix(val apkId: String): DetailKey(apkId, 2)
    data class ActivityFullScreen(val activityId: String): DetailKey(activityId, 4)
}
