/*
 * Reads facts about an installed app from its ApplicationInfo: whether it is a game or a system
 * app, its first SHA-256 signature, and its icon saved as a PNG temp file. The icon path parses
 * the APK at publicSourceDir, renders the icon drawable to a bitmap and writes it to a file from
 * FileCache. It returns null if any of these steps fails.
 */
package app.repository

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.graphics.drawable.toBitmapOrNull
import app.device.FileCache
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import java.io.File

object AppInfoUtils {
    fun isGame(applicationInfo: ApplicationInfo): Boolean {
        val applicationInfoFLAG_IS_GAME = 33554432
        // The masked flags must equal the whole constant, so every bit of it has to be set.
        val isGame = (applicationInfo.flags and applicationInfoFLAG_IS_GAME) == applicationInfoFLAG_IS_GAME
        // ApplicationInfo.category exists only from API 26, so on older versions the flag alone
        // decides; from 26 on, either the flag or the category is enough.
        return if (Build.VERSION.SDK_INT < 26) {
            isGame
        } else {
            isGame || applicationInfo.category == ApplicationInfo.CATEGORY_GAME
        }
    }


    /** 是否系统应用  */
    fun isSystemApp(applicationInfo: ApplicationInfo): Boolean {
        return (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
    }

    /** 获取sha256签名  */
    fun getSha256Signature(pkgName: String): String {
        val signatures = AppUtils.getAppSignaturesSHA256(pkgName)
        // Only the first signature is used, with colons removed, so "AB:CD" becomes "ABCD"; with
        // no signatures the result is an empty string.
        return signatures.firstOrNull()?.replace(":", "") ?: ""
    }

    /** 获取app icon  */
    fun getAppIconFile(applicationInfo: ApplicationInfo): File? {
        val applicationIcon = AppUtils.getApkInfo(File(applicationInfo.publicSourceDir))
        val drawable = applicationIcon?.icon
        return drawable?.let { drawableToPngFile(it) }
    }

    fun drawableToPngFile(drawable: Drawable): File? {
        // toBitmapOrNull sizes the bitmap from the intrinsic size, so a zero or negative width or
        // height is rejected first.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return null

        val bitmap = drawable.toBitmapOrNull()?.takeIf { !it.isRecycled } ?: return null

        return try {
            val tempFile = FileCache.createTempFileWithExtension("png")
            val isSuccess = ImageUtils.save(
                bitmap,
                tempFile,
                Bitmap.CompressFormat.PNG,
                100,
                true
            )
            // A failed save returns null; the finally block still runs, so the bitmap is recycled
            // on this path too.
            if (!isSuccess) {
                return null
            }
            return tempFile
        } catch (e: Exception) {
            return null
        } finally {
            // This runs after the save attempt, whether it returned a file or null or threw, so
            // the caller only ever holds the file and never the bitmap.
            bitmap.recycle()
        }
    }

}
