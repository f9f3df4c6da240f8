/*
 * Hands out cache locations under an "ssr" folder in the app's internal cache, and lazy properties
 * create the subfolders on first use. The create methods only build File objects named from
 * System.nanoTime plus an extension; callers create and write the files. Images meant for the
 * gallery go through MediaStore instead, and getUriExtension picks the extension for files copied
 * from content URIs.
 */
package app.device

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.util.UUID

object FileCache {
    /**
     * This lazy value does not create the ssr folder; the mkdirs of any subfolder creates it as a
     * parent.
     */
    val ssrDir by lazy {
        File(PathUtils.getInternalAppCachePath(), "ssr")
    }

    private val externalParentDir by lazy {
        File(PathUtils.getExternalAppCachePath()).parentFile
    }

    private val cropDir: File by lazy {
        val file = File(ssrDir, "crop")
        file.mkdirs()
        file
    }

    // 图标目录与ssr目录同级
    private val iconDir by lazy {
        File(ssrDir.parent, "icon").apply { mkdirs() }
    }

    private val photoDir by lazy {
        val file = File(ssrDir, "photo")
        file.mkdirs()
        file
    }

    private val compressDir by lazy {
        val dir = File(ssrDir, "compress")
        dir.mkdirs()
        dir
    }

    private val tempDir by lazy {
        File(ssrDir, "temp").apply { mkdirs() }
    }

    private val postApkDir by lazy {
        File(ssrDir, "postApk").apply { mkdirs() }
    }

    val updateApkDir by lazy {
        File(ssrDir, "updateApk").apply { mkdirs() }
    }

    val uploadDir by lazy {
        File(ssrDir, "upload").apply { mkdirs() }
    }

    fun createCompressFile(
        srcFile: File,
        extension: String = srcFile.extension
    ): File {
        return createFileIn(compressDir, extension)
    }

    /**
     * Calls mkdirs again in case the folder was removed after the lazy value was made.
     */
    private fun createFileIn(cacheDir: File, extension: String): File {
        cacheDir.mkdirs()
        return File(cacheDir, uniqueFileName(extension))
    }

    /**
     * For example, the extension "jpg" gives a name such as 123456789.jpg.
     */
    private fun uniqueFileName(extension: String) = "${System.nanoTime()}.$extension"

    fun getUriExtension(context: Application, uri: Uri): String? {
        // A file URI takes its extension from the path, even when that extension is empty; other
        // URIs map their MIME type to an extension, which is null when none is known.
        return (uri.path?.takeIf {
            uri.scheme == ContentResolver.SCHEME_FILE
        }?.let {
            File(it).extension
        } ?: context.contentResolver.getType(uri)
            ?.let {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
            })
    }

    fun getIconFile(name: String, extension: String): File {
        return File(iconDir, "$name.$extension")
    }

    fun insertImageToMediaStore(context: Context?): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueFileName("png"))
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH is a column only from Android Q onward, so it is set only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/photo")
            }
        }
        // Returns null when the context is null or the insert fails.
        context?.contentResolver?.let {
            return it.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        }
        return null
    }

    fun createTempFile(): File {
        // The UUID is passed as the extension, so the name reads <nanoTime>.<uuid>.
        return createFileIn(tempDir, UUID.randomUUID().toString())
    }

    fun createTempFileWithExtension(extension: String): File {
        return createFileIn(tempDir, extension)
    }

    fun createUpdateApkFile(): File {
        return createFileIn(updateApkDir, "apk")
    }

    fun createUploadFile(context: Application, uri: Uri): File {
        // A URI with no known extension gives a name ending in a bare dot.
        return createFileIn(uploadDir, getUriExtension(context, uri) ?: "")
    }
}
