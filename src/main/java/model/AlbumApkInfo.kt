package model

/**
 * One of the user's albums offered as a target when adding an apk: its apk icons, counts and
 * times.
 */
data class AlbumApkInfo(
    val id: String,
    val iconUrlList: List<String>,
    val apkCount: Int,
    val title: String,
    val createdTime: Long,
    val updatedTime: Long,
    val collectCount: Int,
    val postCount: Int,
)
