// Stand-in for uploadservice 4.x networking types (net.gotev:uploadservice, 4.x not served):
// ServerResponse, HttpStack and HttpRequest, reduced to what the upload task of this stand-in calls.
package net.gotev.uploadservice.network

import java.io.Closeable
import java.io.File

class ServerResponse(
    val code: Int,
    val body: ByteArray,
    val headers: LinkedHashMap<String, String>,
) {
    val bodyString: String get() = String(body)
    /** As in uploadservice: 2xx and 3xx count as success. */
    val isSuccessful: Boolean get() = code in 200..399
}

/** Makes the HTTP request of one upload. */
interface HttpStack {
    fun newRequest(uploadId: String, method: String, url: String): HttpRequest
}

/**
 * Here getResponse takes the file to stream; the library passes a body-writing delegate and a
 * write listener instead.
 */
interface HttpRequest : Closeable {
    fun setHeaders(requestHeaders: List<Pair<String, String>>): HttpRequest
    fun setTotalBodyBytes(totalBodyBytes: Long, isFixedLengthStreamingMode: Boolean): HttpRequest
    /** Sends [body] as the request body; [onBytesWritten] gets the bytes written so far. */
    fun getResponse(body: File, onBytesWritten: (Long) -> Unit): ServerResponse
}
