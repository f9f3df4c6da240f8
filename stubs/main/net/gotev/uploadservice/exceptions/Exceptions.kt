// Stand-in for uploadservice 4.x exceptions (net.gotev:uploadservice, 4.x not served).
package net.gotev.uploadservice.exceptions

import net.gotev.uploadservice.network.ServerResponse

/** Reported through onError when an upload is stopped with UploadService.stopUpload. */
class UserCancelledUploadException : Throwable("User cancelled upload")

/** Reported through onError when the server answers with a status outside 2xx/3xx. */
class UploadError(val serverResponse: ServerResponse) : Throwable("Upload error")
