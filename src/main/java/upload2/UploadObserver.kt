package upload2

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse

/**
 * Receives upload lifecycle notifications; every callback is empty, so no notification or state
 * change results from any upload event.
 */
class UploadObserver : xp.e_2 {

    override fun a(
        info: UploadInfo,
        notificationId: Int,
        notificationConfig: UploadNotificationConfig,
        response: ServerResponse
    ) {

    }

    override fun b(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig, exception: Throwable) {

    }

    override fun c(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig) {

    }

    override fun d(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig) {

    }

    override fun e(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig) {

    }

}
