/*
 * Extension helpers that fill a ReportPayload from download records by chaining its setters. Group
 * info supplies the apk id, package name, label and version code and name, and task info supplies
 * the URL. The combined helpers apply the group fields first and the task URL after them.
 */
package app.task

import app.download.db.DownloadGroupInfo
import app.download.db.DownloadTaskInfo
import app.download.db.DownloadTaskWithGroup
import app.report.ReportPayload

internal fun ReportPayload.applyGroupInfo(groupInfo: DownloadGroupInfo): ReportPayload {
    return setApkId(groupInfo.info.apkId)
        .setPackageName(groupInfo.info.pkgName)
        .setAppName(groupInfo.info.label)
        .setApkVersionCode(groupInfo.info.versionCode)
        .setApkVersion(groupInfo.info.versionName)
}

internal fun ReportPayload.applyGroupAndTask(groupInfo: DownloadGroupInfo, taskInfo: DownloadTaskInfo): ReportPayload {
    return applyGroupInfo(groupInfo).applyTaskInfo(taskInfo)
}

internal fun ReportPayload.applyTaskInfo(taskInfo: DownloadTaskInfo): ReportPayload {
    return setUrl(taskInfo.url)
}

/**
 * Unpacks a DownloadTaskWithGroup and applies both its group info and its task info.
 */
internal fun ReportPayload.applyGroupWithGroup(groupWithGroup: DownloadTaskWithGroup): ReportPayload {
    return applyGroupAndTask(groupWithGroup.groupInfo,groupWithGroup.taskInfo)
}
