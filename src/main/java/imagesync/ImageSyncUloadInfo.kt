package imagesync

import android.net.Uri

/**
 * 图片续传所需要的参数
 * @param uri 文件路径
 * @param md5 文件md5
 * @param width 宽度
 * @param height 高度
 */
data class ImageSyncUploadInfo(
    val uri: Uri,
    val md5: String,
    val width: Int,
    val height: Int,
    val host: String,
    val path: String,
    val source: Int
)
