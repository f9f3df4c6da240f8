// Stand-in for uploadservice 4.x data classes (net.gotev:uploadservice, 4.x not served; only 3.3 is):
// UploadInfo, UploadNotificationConfig, UploadNotificationStatusConfig and RetryPolicyConfig.
package net.gotev.uploadservice.data

/**
 * Files are plain paths here, whereas the library's UploadInfo lists UploadFile objects and also
 * derives progressPercent.
 */
data class UploadInfo(
    val uploadId: String,
    val startTime: Long = 0,
    val uploadedBytes: Long = 0,
    val totalBytes: Long = 0,
    val numberOfRetries: Int = 0,
    val files: List<String> = emptyList(),
)

data class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val clearOnAction: Boolean = false,
    val autoClear: Boolean = false,
)

data class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig,
)

/** Wait before retry n (from 0): initialWaitTimeSeconds * multiplier^n, at most maxWaitTimeSeconds. */
data class RetryPolicyConfig(
    val initialWaitTimeSeconds: Int,
    val maxWaitTimeSeconds: Int,
    val multiplier: Int,
    val defaultMaxRetries: Int,
)
