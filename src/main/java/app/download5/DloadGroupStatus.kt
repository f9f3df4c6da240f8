package app.download5

import app.download.TaskState

/**
 * 下载的app分组状态
 */
data class DownloadGroupStatus(
    val apkId: String,
    val pkgName: String,
    val label: String,
    val versionCode: Long,
    val versionName: String,
    val curSize: Long,//当前下载的大小
    val totalSize: Long, //总大小
    val progress: Float,//进度
    val status: TaskState //状态
)
