package app.icon.fetch

/**
 * Result of ImageTypeDetector; StreamToFileEncoder reverses bytes only for Xored.
 */
sealed class ImageType {
    /**
     * 加密过的图片
     */
    object Xored : ImageType()

    /**
     * 未加密的图片
     */
    object Plain : ImageType()

    /**
     * 未知文件
     */
    object Unknown : ImageType()
}
