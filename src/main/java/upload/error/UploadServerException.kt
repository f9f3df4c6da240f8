/*
 * Throwable for a failed upload, keeping the ServerResponse privately.
 */
package upload.error

import net.gotev.uploadservice.network.ServerResponse

internal class UploadServerException(private val serverResponse: ServerResponse) : Throwable("Upload error")
