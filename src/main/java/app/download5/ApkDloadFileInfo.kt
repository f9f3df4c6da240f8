package app.download5

/**
 * A plain data holder for one download address and its size.
 */
data class ApkFileInfo(
    val isDefault: Boolean,//当前下载的地址是否为默认
    val url: String,//下载地址
    val size: Long//文件大小
)
