package app.icon.fetch

/**
 * 用于判断图片是否解码解过
 */
object ImageTypeDetector {
    /**
     * Needs more than 8 bytes read but compares only the first 4. With key 106 the expected first
     * byte is 0x89 xor 0x6a = 0xe3, and toByte turns it into -29 so it matches the signed Byte
     * stored in the buffer.
     */
    private fun isPng(readCount: Int, buffer: ByteArray, xor: Int): Boolean {
        if (readCount > 8) {
            if (buffer[0] != 0x89.xor(xor).toByte()) {
                return false
            }
            if (buffer[1] != 0x50.xor(xor).toByte()) {
                return false
            }
            if (buffer[2] != 0x4e.xor(xor).toByte()) {
                return false
            }
            if (buffer[3] != 0x47.xor(xor).toByte()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Needs more than 4 bytes read and compares the first 4.
     */
    private fun isGif(readCount: Int, buffer: ByteArray, xor: Int): Boolean {
        if (readCount > 4) {
            if (buffer[0] != 0x47.xor(xor).toByte()) {
                return false
            }
            if (buffer[1] != 0x49.xor(xor).toByte()) {
                return false
            }
            if (buffer[2] != 0x46.xor(xor).toByte()) {
                return false
            }
            if (buffer[3] != 0x38.xor(xor).toByte()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Needs more than 3 bytes read and compares only the first 3.
     */
    private fun isJpeg(readCount: Int, buffer: ByteArray, xor: Int): Boolean {
        if (readCount > 3) {
            if (buffer[0] != 0xff.xor(xor).toByte()) {
                return false
            }
            if (buffer[1] != 0xd8.xor(xor).toByte()) {
                return false
            }
            if (buffer[2] != 0xff.xor(xor).toByte()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Needs more than 12 bytes read; bytes 0 to 3 and 8 to 11 are compared and bytes 4 to 7 are
     * skipped.
     */
    private fun isWebp(readCount: Int, buffer: ByteArray, xor: Int): Boolean {
        if (readCount > 12) {
            if (buffer[0] != 0x52.xor(xor).toByte()) {
                return false
            }
            if (buffer[1] != 0x49.xor(xor).toByte()) {
                return false
            }
            if (buffer[2] != 0x46.xor(xor).toByte()) {
                return false
            }
            if (buffer[3] != 0x46.xor(xor).toByte()) {
                return false
            }
            if (buffer[8] != 0x57.xor(xor).toByte()) {
                return false
            }
            if (buffer[9] != 0x45.xor(xor).toByte()) {
                return false
            }
            if (buffer[10] != 0x42.xor(xor).toByte()) {
                return false
            }
            if (buffer[11] != 0x50.xor(xor).toByte()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * Needs more than 2 bytes read and compares the first 2.
     */
    private fun isBmp(readCount: Int, buffer: ByteArray, xor: Int): Boolean {
        if (readCount > 2) {
            if (buffer[0] != 0x42.xor(xor).toByte()) {
                return false
            }
            if (buffer[1] != 0x4d.xor(xor).toByte()) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * readCount is the number of valid bytes at the start of buffer. Any format whose length
     * threshold is not met cannot match, so a short read yields Unknown.
     */
    fun detectType(readCount: Int, buffer: ByteArray): ImageType {
        return when {
            isJpeg(readCount, buffer, 0) -> ImageType.Plain
            isPng(readCount, buffer, 0) -> ImageType.Plain
            isGif(readCount, buffer, 0) -> ImageType.Plain
            isBmp(readCount, buffer, 0) -> ImageType.Plain
            isWebp(readCount, buffer, 0) -> ImageType.Plain
            // 106 equals 0x6a, the same key StreamToFileEncoder XORs with to restore Xored data,
            // so the two values must stay equal.
            isJpeg(readCount, buffer, 106) -> ImageType.Xored
            isPng(readCount, buffer, 106) -> ImageType.Xored
            isGif(readCount, buffer, 106) -> ImageType.Xored
            isBmp(readCount, buffer, 106) -> ImageType.Xored
            isWebp(readCount, buffer, 106) -> ImageType.Xored
            else -> ImageType.Unknown
        }
    }
}
