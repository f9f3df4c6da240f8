/*
 * Copies content from a URI into a local file and reads an image's displayed width and height.
 * copyUriToFile replaces any existing destination and reports success by whether the file exists
 * afterwards. getImageSize reads EXIF data first and decodes the image bounds only when EXIF has
 * no size.
 */
package app.device

import android.app.Application
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.io.FileOutputStream

object MediaFiles {
    fun copyUriToFile(
        app: Application, uri: Uri, dstFile: File
    ): File? {
        if (dstFile.exists()) {
            dstFile.delete()
        }
        // A null stream from the resolver skips the copy, and since the old file was deleted, the
        // method returns null; I/O errors during the copy propagate.
        app.contentResolver.openInputStream(uri)?.let { input ->
            input.use {
                dstFile.createNewFile()
                FileOutputStream(dstFile).use { output ->
                    it.copyTo(output)
                }
            }
        }
        return if (dstFile.exists()) dstFile else null
    }

    /**
     * 获取给定图片的真实宽高
     * [0]:width
     * [1]:height
     */
    fun getImageSize(filePath: String): IntArray {
        // 先进行矫正旋转
        val exif = ExifInterface(filePath)
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        // 根据exif文件获取原始宽高信息
        var imageWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
        var imageHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)

        // 如果exif出错则通过option方式获取
        if (imageWidth == 0 || imageHeight == 0) {
            val size = ImageUtils.getSize(filePath)
            imageWidth = size[0]
            imageHeight = size[1]
        }

        // 旋转方向错误变更一下宽高
        var width: Int
        var height: Int
        // For example, a 4000x3000 EXIF size with ROTATE_90 returns [3000, 4000]; other
        // orientations keep the stored order.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> {
                width = imageHeight
                height = imageWidth
            }

            else -> {
                width = imageWidth
                height = imageHeight
            }
        }
        return intArrayOf(width, height)
    }

}
