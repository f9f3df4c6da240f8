/*
 * Implements the upload service's task observer, which receives start, progress, success, error
 * and completion events for each task together with its notification id and notification config.
 * Every body here takes no action, so registering this observer leaves task handling and
 * notifications unchanged.
 */
package upload2

import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.task.UploadTaskObserver

class UploadObserver : UploadTaskObserver {

    override fun onSuccess(
        info: UploadInfo,
        notificationId: Int,
        notificationConfig: UploadNotificationConfig,
        response: ServerResponse
    ) {

    }

    override fun onError(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig, exception: Throwable) {

    }

    override fun onStart(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig) {

    }

    override fun onProgress(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig) {

    }

    override fun onCompleted(info: UploadInfo, notificationId: Int, notificationConfig: UploadNotificationConfig) {

    }

}
