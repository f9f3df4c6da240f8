package app.download.db

/**
 * The state codes are persisted, so changing one breaks reading of stored rows.
 */
sealed class DownloadStatus constructor(
    val state: Int,
    val canResume: Boolean,
    val caPause: Boolean,
    val needExtract: Boolean
) {
    object Idle: DownloadStatus(0, canResume = false, caPause = false, needExtract = false)
    /**
     * Waiting and Downloading are the only states with caPause set.
     */
    object Waiting: DownloadStatus(2, canResume = false, caPause = true, needExtract = false)
    object Downloading: DownloadStatus(3, canResume = false, caPause = true, needExtract = false)
    /**
     * Failed and Paused are the only states with canResume set.
     */
    object Failed: DownloadStatus(4, canResume = true, caPause = false, needExtract = false)
    object Paused: DownloadStatus(5, canResume = true, caPause = false, needExtract = false)
    object Extracting: DownloadStatus(6, canResume = false, caPause = false, needExtract = true)
    object Extracted: DownloadStatus(7, canResume = false, caPause = false, needExtract = true)
    /**
     * Codes skip 1, 8 and 9, so they are not contiguous indexes.
     */
    object Completed: DownloadStatus(10, canResume = false, caPause = false, needExtract = false)
}
