/*
 * Prepares images for upload and either sends them or reuses a copy the server already has,
 * matched by MD5. Each URI is copied to a local file and hashed, then downscaled or copied by
 * compressImage and XOR-transformed by encodeFile. getImageUloadInfo bundles the result with
 * dimensions and a remote path. uploadAsync hands it to uploadApi, while upload and uploadAll
 * first ask loadRemoteUrls for known MD5s and only call startSyncUload for the rest. The copied
 * source is deleted afterwards in uploadAsync and upload.
 */
package upload

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import app.network.api.ApkApi
import app.device.FileCache
import app.device.MediaFiles
import game.hero.data.entity.uload.image.ImageAsyncUloadInfo
import game.hero.data.network.entity.req.ReqRemoteUrl
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import app.image.upload.ImageUploader
import imagesync.ImageSyncUploadInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.Koin
import app.repository.UploadUtil
import app.upload.task.UloadType
import upload2.UploadManager
import util.FlowMapUtils

class ImageUploadRepositoryImpl(koin: Koin) : AbstractUploadRepository(koin), ImageUploader, CoroutineScope {
    private val uploadService by koin.inject<ApkApi>()
    private val localStore by koin.inject<UploadManager>()

    /**
     * Work launched in this scope runs on the IO pool, one coroutine at a time.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    override fun getUploadType(): UloadType = UloadType.ImgType

    private suspend fun compressImage(
        srcFile: File,
        maxSize: Size?,
        maxFileSize: Long?,
        dstFile: File?,
    ): File {
        // With no limit given, files up to 2 MiB (2097152 bytes) skip compression.
        val removeFileSize = maxFileSize ?: (2L * 1024 * 1024)
        // The destination defaults to a cache file derived from the source.
        val removeFile = dstFile ?: FileCache.createCompressFile(srcFile)

        if (srcFile.length() > removeFileSize) {
            // WebP and GIF sources are never recompressed, whatever their size, and fall through
            // to a plain copy.
            if (!srcFile.extension.equals("webp", true)
                && !srcFile.extension.equals("gif", true)
            ) {
                // The output format follows the destination's extension: "jpg" or "jpeg"
                // (case-sensitive) gives JPEG, anything else PNG.
                val format = if (removeFile.extension == "jpg" || removeFile.extension == "jpeg") {
                    Bitmap.CompressFormat.JPEG
                } else {
                    Bitmap.CompressFormat.PNG
                }
                return Compressor.compress(application, srcFile) {
                    default()
                    destination(removeFile)
                    if (maxSize != null) {
                        // Resolution is capped only when maxSize is given.
                        resolution(maxSize.width, maxSize.height)
                    }
                    size(removeFileSize)
                    format(format)
                }
            }
        }
        // Small or skipped files are copied unchanged; with overwrite false, copyTo throws if the
        // destination already exists.
        srcFile.copyTo(removeFile, false)
        return removeFile
    }

    //加密文件
    private fun encodeFile(file: File): File {
        // For "a.png" the output is "a_encode.png" in the same directory.
        val encodeFileName = file.nameWithoutExtension + "_encode." + file.extension
        val encodeFile = File(file.parentFile, encodeFileName)
        val key = 0x6A.toByte() // XOR 密钥
        val buffer = ByteArray(4096) // 每次处理的块大小
        FileInputStream(file).use { fis ->
            FileOutputStream(encodeFile).use { fos ->
                var version: Int
                // version holds the byte count of the last read, so a short final chunk is written
                // without stale bytes.
                while (fis.read(buffer).also { version = it } != -1) {
                    for (i in 0 until version) {
                        // XOR with the same key twice restores the byte, so the transform is its
                        // own inverse.
                        buffer[i] = (buffer[i].toInt() xor key.toInt()).toByte() // 对每个字节进行异或加密
                    }
                    fos.write(buffer, 0, version)
                }
            }
        }
        return encodeFile
    }

    private data class ImageUloadInfo(
        val uloadFile: File,
        val remotePath: String,
        val width: Int,
        val height: Int,
    )


    private suspend fun getImageUloadInfo(srcFile: File): ImageUloadInfo {
        /**
         * Images are capped at 1080x1920 with the default 2 MiB threshold.
         */
        val imageFile = compressImage(srcFile, Size(1080, 1920),null, null)
        /**
         * Dimensions and the remote path come from the compressed file, but the encoded copy is
         * what gets uploaded.
         */
        val imageSize = MediaFiles.getImageSize(imageFile.absolutePath)
        val width = imageSize[0]
        val height = imageSize[1]
        val remotePath = UploadUtil.getTopicUploadPath(imageFile)
        val uloadFile = encodeFile(imageFile)
        return ImageUloadInfo(uloadFile, remotePath, width, height)
    }


    private suspend fun startSyncUload(imageUri: Uri, imageMd5: String, localResult: ImageUloadInfo): ImageSyncUploadInfo {
        val uploadConfig = UploadUtil.getUploadConfig(uploadService)
        // The returned task id links the local upload task to the record sent to the server.
        val taskId = localStore.startSyncUload(uploadConfig.host, localResult.remotePath, localResult.uloadFile)
        val syncUploadInfo = uploadService.recordRemoteUrl(ReqRemoteUrl(localResult.remotePath, imageMd5, taskId, 1,localResult.width,localResult.height))
        // Host and source come from the server's reply, and path comes from the local result.
        return ImageSyncUploadInfo(imageUri,imageMd5,  localResult.width, localResult.height, syncUploadInfo.host, localResult.remotePath, syncUploadInfo.source)
    }

    override suspend fun uploadAsync(uri: Uri): ImageAsyncUloadInfo? {
        val srcFile = copyUriToFile(uri) ?: return null
        try {
            val imageMd5 = computeMd5(srcFile) ?: return null
            try {
                val localResult = getImageUloadInfo(srcFile)
                return try {
                    // Any exception from the upload call turns into a null result instead of
                    // propagating.
                    uploadApi.uploadFile(localResult.uloadFile.absolutePath, imageMd5, localResult.remotePath, getUploadType(), localResult.width, localResult.height)
                    ImageAsyncUloadInfo(uri,imageMd5,  localResult.width, localResult.height)
                } catch (e: Exception) {
                    null
                }
            } catch (e: Exception) {
                return null
            }
        } catch (e: Exception) {
            return null
        } finally {
            // Runs on every exit, including the early null returns.
            srcFile.delete()
        }
    }

    private data class SyncUploadInfo(
        val uri: Uri,
        val md5: String,
        val localInfo: ImageUloadInfo,
    )
    override suspend fun uploadAll(uriList: List<Uri>): List<ImageSyncUploadInfo> {
        if(uriList.isEmpty()) {
            return emptyList()
        }
        val pendingList = mutableListOf<SyncUploadInfo>()
        for(imageUri in uriList) {
            // URIs that cannot be copied or hashed are silently dropped from the result.
            val srcFile = copyUriToFile(imageUri) ?: continue
            val imageMd5 = computeMd5(srcFile) ?: continue
            // An exception while compressing any one image propagates and aborts the whole batch.
            val imageInfo = getImageUloadInfo(srcFile)
            pendingList.add(SyncUploadInfo(imageUri, imageMd5,  imageInfo))
        }

        // 已上传过的图片按 md5 直接复用远程地址
        val remoteUrls = runCatching {
            uploadService.loadRemoteUrls(FlowMapUtils.toRequestList(pendingList.map { it.md5 }))
        }.getOrNull() ?: emptyList()

        val resultList = mutableListOf<ImageSyncUploadInfo>()
        remoteUrls.forEach { remoteUrl ->
            val pendingInfo = pendingList.find { it.md5 == remoteUrl.md5 } ?: return@forEach
            // Reused entries carry the server's dimensions, not the local ones.
            resultList.add(ImageSyncUploadInfo(pendingInfo.uri, remoteUrl.md5, remoteUrl.width, remoteUrl.height, remoteUrl.host, remoteUrl.path, remoteUrl.source))
        }
        /**
         * Known images come first, new ones after; with MD5s A, B, C and the server knowing B, the
         * result is B, A, C.
         */
        pendingList.filter { pending->resultList.all { it.md5 != pending.md5 } }.forEach { pending ->
            val uploadInfo = startSyncUload(pending.uri, pending.md5, pending.localInfo)
            resultList.add(uploadInfo)
        }
        return resultList
    }

    override suspend fun upload(uri: Uri): ImageSyncUploadInfo? {
        val srcFile = copyUriToFile(uri) ?: return null
        try {
            val imageMd5 = computeMd5(srcFile) ?: return null
            val remoteInfo = runCatching {
                // first() throws on an empty list, which runCatching turns into null, so an
                // unknown MD5 leads to a fresh upload.
                uploadService.loadRemoteUrls(FlowMapUtils.toRequestList(listOf(imageMd5))).first()
            }.getOrNull()

            return if (remoteInfo == null) {
                val localResult = try {
                    getImageUloadInfo(srcFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The finally block still deletes the source before this null is returned.
                    return null
                }
                startSyncUload(uri, imageMd5, localResult)
            } else {
                ImageSyncUploadInfo(uri, imageMd5, remoteInfo.width, remoteInfo.height, remoteInfo.host, remoteInfo.path, remoteInfo.source)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            srcFile.delete()
        }
    }
}
