/*
 * Base for repositories that upload content from a Uri. Subclasses copy the Uri into a cache file,
 * hash it and send it through the injected UploadRepository. The query and remove methods are
 * final here and are keyed by each subclass's getUploadType. Application and UploadRepository are
 * resolved from Koin lazily, on first use.
 */
package upload

import android.app.Application
import android.net.Uri
import app.device.FileCache
import app.repository.BaseRepository
import app.upload.task.UloadTaskInfo
import app.upload.task.UloadType
import com.blankj.utilcode.util.FileUtils
import game.hero.upload.UploadRepository
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import resourcerepo.ResourceRepository

abstract class AbstractUploadRepository(koin: Koin) : BaseRepository(koin), ResourceRepository {
    /**
     * Lazy injection defers resolving these until the getters below are first read.
     */
    private val appLazy = koin.inject<Application>()
    private val uploadApiLazy = koin.inject<UploadRepository>()
    protected val application get() = appLazy.value
    protected val uploadApi get() = uploadApiLazy.value

    protected abstract fun getUploadType(): UloadType


    /**
     * 将uri内容拷贝至上传文件
     */
    protected fun copyUriToFile(uri: Uri): File? {
        val uploadFile = FileCache.createUploadFile(application, uri)
        val input =
            application.contentResolver.openInputStream(uri) ?: return null
        // Both streams are closed by use, even if copying throws.
        input.use { source ->
            FileOutputStream(uploadFile).use { target ->
                source.copyTo(target)
            }
        }
        return uploadFile
    }

    /**
     * 计算文件md5
     */
    protected fun computeMd5(file: File): String? {
        return FileUtils.getFileMD5ToString(file)
    }

    final override suspend fun fetchResources(md5List: List<String>): List<UloadTaskInfo> {
        return uploadApi.getUploadedFiles(getUploadType(), md5List)
    }

    final override fun observeResources(md5List: List<String>): Flow<List<UloadTaskInfo>> {
        return uploadApi.observeUploadedFiles(getUploadType(), md5List)
    }

    final override suspend fun remove(md5: String) {
        uploadApi.checkUploadStatus(md5, getUploadType())
    }
}
