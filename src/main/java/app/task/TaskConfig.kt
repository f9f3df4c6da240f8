package app.task

import app.download.db.DownloadGroupInfo
import app.download.db.DownloadTaskInfo
import app.download.db.DownloadTaskWithGroup
import app.report.ReportPayload

fun ReportPayload.applyGroupInfo(groupInfo: DownloadGroupInfo): ReportPayload {
    // The setters receive group fields whose names differ, e.g. rowId goes to the package name and
    // taskId to the version; each setter keeps the field it is given here.
    return setApkId(groupInfo.info.apkId)
        .setPackageName(groupInfo.info.rowId)
        .setAppName(groupInfo.info.pkgName)
        .setApkVersionCode(groupInfo.info.status)
        .setApkVersion(groupInfo.info.taskId)
}

fun ReportPayload.applyGroupAndTask(groupInfo: DownloadGroupInfo, taskInfo: DownloadTaskInfo): ReportPayload {
    // Group fields are applied first, then the task URL, on the same payload chain.
    return applyGroupInfo(groupInfo).applyTaskInfo(taskInfo)
}

fun ReportPayload.applyTaskInfo(taskInfo: DownloadTaskInfo): ReportPayload {
    return setUrl(taskInfo.url)
}

fun ReportPayload.applyGroupWithGroup(groupWithGroup: DownloadTaskWithGroup): ReportPayload {
    // Takes both the group and the task from one joined record.
    return applyGroupAndTask(groupWithGroup.groupInfo,groupWithGroup.taskInfo)
}
