// Stand-in for uploadservice 4.x UploadService (net.gotev:uploadservice, 4.x not served). Uploads run
// on UploadServiceConfig.threadPool (see protocols/binary/BinaryUploadRequest); the companion lists and
// stops them, as the library's does.
package net.gotev.uploadservice

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.ConcurrentHashMap

class UploadService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** Running uploads: id -> cancel flag setter. */
        internal val running = ConcurrentHashMap<String, () -> Unit>()

        /** Ids of the uploads that are running now. */
        @JvmStatic
        val taskList: List<String> get() = running.keys.toList()

        /** Stops one upload; it ends with onError(UserCancelledUploadException). */
        @JvmStatic
        fun stopUpload(uploadId: String) {
            running[uploadId]?.invoke()
        }

        @JvmStatic
        fun stopAllUploads() {
            running.values.forEach { it() }
        }
    }
}
