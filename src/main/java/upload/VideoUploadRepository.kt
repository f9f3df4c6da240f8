/*
 * Copies a video Uri to a cache file, hashes it and uploads it with the given width and height
 * under the video type; null means a step failed.
 */
package upload

import android.net.Uri
import app.repository.UploadUtil
import app.upload.task.UloadType
import app.video.upload.VideoAsyncUploader
import game.hero.data.entity.uload.video.VideoAsyncUloadInfo
import org.koin.core.Koin

class VideoUploadRepository(koin: Koin) : AbstractUploadRepository(koin), VideoAsyncUploader {
    private val uploadType = UloadType.VideoType

    override suspend fun uploadVideo(uri: Uri, width: Int, height: Int): VideoAsyncUloadInfo? {
        val copyUriToFile = copyUriToFile(uri) ?: return null
        // Exceptions from hashing or uploading become null; a null copy result returns before this
        // block.
        return try {
            //计算md5
            val md5 = computeMd5(copyUriToFile) ?: return null
            //获取不同类型上传地址
            val targetPath: String = UploadUtil.getFileUploadPath(copyUriToFile)
            //上传
            uploadApi.uploadFile(copyUriToFile.absolutePath, md5, targetPath, getUploadType(), width, height)
            VideoAsyncUloadInfo(uri, md5)
        } catch (e: Exception) {
            null
        }
    }

    override fun getUploadType(): UloadType = uploadType
}
