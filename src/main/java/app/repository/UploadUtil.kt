/*
 * Builds upload paths from a random UUID, the file's extension and the current local hour, and
 * keeps the upload config in a process-wide memory cache. The three public path methods differ
 * only in which UloadType segment they pass to buildUploadPath.
 */
package app.repository

import app.network.api.ApkApi
import app.upload.task.UloadType
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.network.entity.upload.RespUloadConfig
import org.joda.time.DateTime
import java.io.File
import java.util.UUID

object UploadUtil {

    private fun buildUploadPath(uploadType: UloadType, postfix: String): String {
        val path = uploadType.value
        // Month, day and hour are not zero-padded, so month 3, day 5, hour 9 gives
        // ".../3/5/9/<uuid>.png".
        val now = DateTime.now()
        // Characters that are not safe in an upload path become "_"
        val postScoped = Regex("[+ ?%#&=]").replace(postfix, "_")
        return "/upload/v4/$path/${now.year}/${now.monthOfYear}/${now.dayOfMonth}/${now.hourOfDay}/$postScoped"
    }

    fun getTopicUploadPath(file: File): String {
        val name = UUID.randomUUID()
        // A file without an extension gives a name ending in a bare dot.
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
        // Keying on the class name makes every caller share one cache entry, and a load happens
        // only when get returns null.
        val key = RespUloadConfig::class.java.name
        return CacheMemoryStaticUtils.get<RespUloadConfig>(key) ?: uploadApi.loadUploadConfig().also {
            CacheMemoryStaticUtils.put(key, it)
        }
    }
}
