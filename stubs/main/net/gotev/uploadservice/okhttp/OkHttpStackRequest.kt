// Stand-in for uploadservice-okhttp 4.x OkHttpStackRequest (net.gotev:uploadservice-okhttp, not served):
// sends the upload body through an OkHttpClient, streaming the file and counting the bytes written.
package net.gotev.uploadservice.okhttp

import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File

class OkHttpStackRequest(
    private val uploadId: String,
    private val httpClient: OkHttpClient,
    private val httpMethod: String,
    private val url: String,
) : HttpRequest {

    private val headers = ArrayList<Pair<String, String>>()
    private var totalBodyBytes = -1L

    override fun setHeaders(requestHeaders: List<Pair<String, String>>) = apply {
        headers.addAll(requestHeaders)
    }

    override fun setTotalBodyBytes(totalBodyBytes: Long, isFixedLengthStreamingMode: Boolean) = apply {
        this.totalBodyBytes = if (isFixedLengthStreamingMode) totalBodyBytes else -1L
    }

    /**
     * This stub takes the body as a ready file and passes onBytesWritten the running total sent so
     * far, whereas the library's request takes a RequestBodyDelegate that writes the body and a
     * listener told the size of each chunk written.
     */
    override fun getResponse(body: File, onBytesWritten: (Long) -> Unit): ServerResponse {
        val contentType = headers.lastOrNull { it.first.equals("Content-Type", true) }?.second?.toMediaTypeOrNull()
        val requestBody = object : RequestBody() {
            override fun contentType() = contentType
            override fun contentLength() = totalBodyBytes
            override fun writeTo(sink: BufferedSink) {
                var written = 0L
                body.inputStream().use { input ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                        written += read
                        onBytesWritten(written)
                    }
                }
            }
        }
        val builder = Request.Builder().url(url).method(httpMethod, requestBody)
        headers.forEach { builder.addHeader(it.first, it.second) }
        httpClient.newCall(builder.build()).execute().use { response ->
            val responseHeaders = LinkedHashMap<String, String>()
            response.headers.forEach { responseHeaders[it.first] = it.second }
            return ServerResponse(response.code, response.body?.bytes() ?: ByteArray(0), responseHeaders)
        }
    }

    override fun close() {}
}
