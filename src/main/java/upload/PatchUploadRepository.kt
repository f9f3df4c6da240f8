/*
 * Copies a patch Uri into a cache file and lets the caller's check reject it. It then hashes the
 * file and uploads it under the patch upload type. It returns the Uri, MD5 and file size, or null
 * if any of these steps fails.
 */
package upload

import android.net.Uri
import app.patch.PatchInfoLoader
import app.repository.UploadUtil
import app.upload.task.UloadType
import game.hero.data.entity.uload.patch.PatchAsyncUloadInfo
import java.io.File
import org.koin.core.Koin

class PatchUploadRepository(koin: Koin) : AbstractUploadRepository(koin), PatchInfoLoader {
    private val uploadType = UloadType.PatchType
    override suspend fun loadPatchInfo(uri: Uri, checkBlock: suspend (File) -> Boolean): PatchAsyncUloadInfo? {
        val copyFile = copyUriToFile(uri) ?: return null

        //检验文件
        if (!checkBlock(copyFile)) {
            return null
        }

        return try {
            //计算md5
            val md5 = computeMd5(copyFile) ?: return null

            val targetPath = UploadUtil.getImageUploadPath(copyFile)
            // Passes 0 for the two size arguments that the video uploader fills with width and
            // height.
            uploadApi.uploadFile(copyFile.absolutePath, md5, targetPath, getUploadType(), 0, 0)
            PatchAsyncUloadInfo(uri, md5, copyFile.length())
        } catch (e: Exception) {
            null
        }

    }

    override fun getUploadType(): UloadType = uploadType
}
