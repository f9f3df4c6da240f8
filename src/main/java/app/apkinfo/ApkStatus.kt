/*
 * A closed set of three stateless apk states: idle, downloading and done.
 */
package app.apkinfo

sealed class ApkStatus {

    object IdleStatus : ApkStatus()

    object DownloadingStatus : ApkStatus()

    object DoneStatus : ApkStatus()
}
