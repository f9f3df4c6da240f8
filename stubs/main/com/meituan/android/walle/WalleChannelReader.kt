/*
 * Stands in for Walle's channel reader (com.meituan.android.walle:library), which no registry
 * serves: reads the channel that Walle writes into the APK Signing Block (id 0x71777777, a JSON
 * object with a "channel" field) of the installed APK. No APK, no block or no channel: null.
 */
package com.meituan.android.walle

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONObject

object WalleChannelReader {

    private const val CHANNEL_BLOCK_ID = 0x71777777
    private const val EOCD_SIGNATURE = 0x06054b50
    private const val BLOCK_MAGIC = "APK Sig Block 42"

    @JvmStatic
    fun getChannel(context: Context): String? {
        val apk = context.applicationInfo?.sourceDir?.let(::File) ?: return null
        if (!apk.isFile) return null
        return runCatching {
            readBlockValue(apk, CHANNEL_BLOCK_ID)?.let { JSONObject(it).optString("channel").ifEmpty { null } }
        }.getOrNull()
    }

    /** The value stored under [id] in the APK Signing Block of [apk], as UTF-8 text. */
    private fun readBlockValue(apk: File, id: Int): String? = RandomAccessFile(apk, "r").use { file ->
        val centralDirOffset = findCentralDirOffset(file) ?: return null
        if (centralDirOffset < 32) return null
        val footer = read(file, centralDirOffset - 24, 24)
        val blockSize = footer.long
        if (String(ByteArray(16).also { footer.get(it) }, Charsets.US_ASCII) != BLOCK_MAGIC) return null
        val pairsStart = centralDirOffset - blockSize
        val pairs = read(file, pairsStart, (blockSize - 24).toInt())
        while (pairs.remaining() >= 12) {
            val length = pairs.long
            val pairId = pairs.int
            val value = ByteArray((length - 4).toInt())
            pairs.get(value)
            if (pairId == id) return String(value, Charsets.UTF_8)
        }
        null
    }

    private fun findCentralDirOffset(file: RandomAccessFile): Long? {
        val tailSize = minOf(file.length(), 22L + 0xFFFF).toInt()
        val tail = read(file, file.length() - tailSize, tailSize)
        for (pos in tailSize - 22 downTo 0) {
            if (tail.getInt(pos) == EOCD_SIGNATURE) return tail.getInt(pos + 16).toLong() and 0xFFFFFFFFL
        }
        return null
    }

    private fun read(file: RandomAccessFile, offset: Long, size: Int): ByteBuffer {
        val bytes = ByteArray(size)
        file.seek(offset)
        file.readFully(bytes)
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    }
}
