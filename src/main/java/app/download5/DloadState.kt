/*
 * Models a download flow as a closed set of states, three singletons without data and two data
 * classes, so a Kotlin when over DloadState can cover every case without an else branch.
 */
package app.download5

sealed class DloadState {
    object Idle : DloadState() //准备中

    object Pending : DloadState()//数据加载中
    object Failed : DloadState()//数据加载失败
    /**
     * Holds only the ids, the counting flag, the count limits and the share URL, with no app
     * details.
     */
    data class DirectDownload(
        val apkId: String,//当前要更新的apk包id
        val albumId: String?,
        val groupId: String?,
        val needTimes: Boolean,//是否需要统计次数
        val timesInfo: ApkTimesInfo,//apk次数信息
        val shareUrl: String
    ) : DloadState() //直接下载

    /**
     * Also carries the app's label, icon, package and version, plus hasStocker.
     */
    data class RequestDownload(
        val apkId: String,//当前要更新的apk包id
        val label: String,
        val iconUrl: String,
        val pkgName: String,
        val versionCode: Long,
        val versionName: String,
        val hasStocker: Boolean,
        val albumId: String?,
        val needTimes: Boolean,//是否需要统计次数
        val timesInfo: ApkTimesInfo,//apk次数信息
        val shareUrl: String
    ) : DloadState() //请求下载

}
