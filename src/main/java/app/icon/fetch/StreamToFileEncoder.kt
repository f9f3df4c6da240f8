package app.icon.fetch

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import kotlin.experimental.xor

class StreamToFileEncoder(
    private val arrayPool: ArrayPool
) : Encoder<InputStream> {
    override fun encode(
        data: InputStream,
        file: File,
        options: Options
    ): Boolean {
        var success = false
        val bufferSize = 64 * 1024
        val buffer = arrayPool.get(bufferSize, ByteArray::class.java)
        try {
            FileOutputStream(file).use { fileOutputStream ->
                var index = 0
                var imageType: ImageType = ImageType.Unknown
                while (true) {
                    val readCount = data.read(buffer)
                    if (readCount == -1) {
                        break
                    }
                    // The type is decided from the first chunk only, and later chunks reuse it.
                    if (index++ == 0) {
                        imageType = ImageTypeDetector.detectType(readCount, buffer)
                    }
                    if (imageType == ImageType.Xored) {
                        for (pos in 0 until readCount) {
                            buffer[pos] = buffer[pos].xor(0x6a)
                        }
                    }
                    fileOutputStream.write(buffer, 0, readCount)
                }
                success = true
            }
        } catch (e: Exception) {
            // 写入出错时忽略异常，返回当前结果
        } finally {
            // Returning the buffer in finally puts it back in the pool on both success and
            // failure.
            arrayPool.put(buffer)
        }
        // Stays false if reading or writing threw, since success is set only after the loop ends.
        return success
    }
}
