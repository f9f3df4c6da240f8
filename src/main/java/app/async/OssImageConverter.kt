package app.async

import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.media.OssSource
import game.hero.data.entity.uload.UloadStatus
import app.upload.task.UloadTaskInfo

/**
 * 将 UloadTaskInfo 转换为 OssImageInfo
 *
 * 仅上传成功时转换，否则返回 null：
 * - host: OSS 主机地址
 * - path: OSS 远程路径
 * - width: 图片宽度
 * - height: 图片高度
 * - source: 图片来源
 */
fun UloadTaskInfo.toOssImageInfo(): OssImageInfo? {
    // Any non-success status, including in-progress uploads, yields null so callers never get an
    // image without a finished remote path.
    return if (status is UloadStatus.Success) {
        OssImageInfo(
            host = host,
            path = remotePath,
            width = width,
            height = height,
            source = OssSource.fromValue(source)
        )
    } else {
        null
    }
}
