package cyrira

import app.download.LocalApkInfo

//只支持Idle Pending Done
data class CreateAlbumLocalApk(
    val apkInfo: LocalApkInfo,
    val status: CreateAlbumStatus,
)
