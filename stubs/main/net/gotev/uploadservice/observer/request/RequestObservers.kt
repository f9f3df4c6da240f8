// Stand-in for uploadservice 4.x request observers (net.gotev:uploadservice, 4.x not served):
// RequestObserverDelegate and GlobalRequestObserver, which receives the events of every upload.
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.content.Context
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/** Upload events, called on the main thread. */
interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)
    fun onCompleted(context: Context, uploadInfo: UploadInfo)
    fun onCompletedWhileNotObserving()
}

/**
 * Registering only adds the delegate to a list that this stub's uploads read; the library's
 * observer receives events by broadcast.
 */
class GlobalRequestObserver(application: Application, delegate: RequestObserverDelegate) {
    init {
        UploadServiceConfig.globalObservers.add(application to delegate)
    }
}
