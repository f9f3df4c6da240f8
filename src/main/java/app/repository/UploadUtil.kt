package app.repository

import app.network.api.ApkApi
import app.upload.task.UloadType
import com.blankj.utilcode.util.j_2
import game.hero.data.network.entity.upload.RespUloadConfig
import org.joda.time.b_2
import java.io.File
import java.util.UUID

object UploadUtil {

    private fun buildUploadPath(uploadType: UloadType, postfix: String): String {
        val path = uploadType.value
        val now = b_2.I0()
        // Characters that are not safe in an upload path become "_"
        val postScoped = Regex("[+ ?%#&=]").replace(postfix, "_")
        return "/upload/v4/$path/${now.I()}/${now.B()}/${now.q()}/${now.w()}/$postScoped"
    }

    fun getTopicUploadPath(file: File): String {
        // A random UUID gives the same file a distinct path on each upload, so repeated uploads
        // never share a path.
        val name = UUID.randomUUID()
        val postfix = "$name.${file.extension}"
        return buildUploadPath(UloadType.ImgType, postfix)
    }

    fun getImageUploadPath(file: File): String {
        val name = UUID.randomUUID()
        val postfix = "$name.${file.extension}"
        return buildUploadPath(UloadType.PatchType, postfix)
    }

    fun getFileUploadPath(file: File): String {
        val name = UUID.randomUUID()
        val postfix = "$name.${file.extension}"
        return buildUploadPath(UloadType.VideoType, postfix)
    }

    // Uses the cached config if present, otherwise loads it and caches it
    suspend fun getUploadConfig(uploadApi: ApkApi): RespUloadConfig {
        // The class name is the cache key, so every caller shares one cached config.
        val key = RespUloadConfig::class.java.name
        // If loading throws, the exception propagates and nothing is cached.
        return j_2.a(key) ?: uploadApi.loadUploadConfig().also {
            j_2.d(key, it)
        }
    }
}
