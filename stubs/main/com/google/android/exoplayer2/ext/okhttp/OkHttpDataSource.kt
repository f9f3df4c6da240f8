// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer2.ext.okhttp), which no
// registry serves (ExoPlayer's core, common and datasource modules are served): an HttpDataSource
// that makes its requests through an OkHttp Call.Factory, with Range requests for partial reads.
package com.google.android.exoplayer2.ext.okhttp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpDataSource private constructor(
    private val callFactory: Call.Factory,
    private val defaultRequestProperties: Map<String, String>,
) : BaseDataSource(true), HttpDataSource {

    private val requestProperties = HashMap<String, String>()
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    private var bytesToRead = C.LENGTH_UNSET.toLong()
    private var bytesRead = 0L

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        bytesRead = 0
        transferInitializing(dataSpec)
        // This stub does not read FLAG_ALLOW_GZIP; when the flag is unset, the library sends
        // Accept-Encoding: identity.
        val headers = HashMap(defaultRequestProperties).apply { putAll(requestProperties); putAll(dataSpec.httpRequestHeaders) }
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val last = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            headers["Range"] = "bytes=${dataSpec.position}-$last"
        }
        val request = Request.Builder()
            .url(dataSpec.uri.toString())
            .headers(headers.toHeaders())
            .method(dataSpec.httpMethodString, dataSpec.httpBody?.toRequestBody())
            .build()
        val response = try {
            callFactory.newCall(request).execute()
        } catch (e: IOException) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN)
        }
        this.response = response
        // This stub throws on a 416 for a position at the end of the resource. The library reads
        // the size from Content-Range and opens an empty read instead.
        if (!response.isSuccessful) {
            val body = response.body?.bytes() ?: ByteArray(0)
            response.close()
            throw HttpDataSource.InvalidResponseCodeException(response.code, response.message, null, response.headers.toMultimap(), dataSpec, body)
        }
        val body = response.body!!
        stream = body.byteStream()
        // A server that ignores the Range header sends the whole resource: skip to the position.
        val skip = if (response.code == 200) dataSpec.position else 0L
        try {
            var left = skip
            while (left > 0) left -= stream!!.skip(left).takeIf { it > 0 } ?: throw IOException("Unexpected end of stream")
        } catch (e: IOException) {
            close()
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN)
        }
        bytesToRead = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            body.contentLength() != -1L -> body.contentLength() - skip
            else -> C.LENGTH_UNSET.toLong()
        }
        transferStarted(dataSpec)
        return bytesToRead
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        val unbounded = bytesToRead == C.LENGTH_UNSET.toLong()
        if (!unbounded && bytesRead >= bytesToRead) return C.RESULT_END_OF_INPUT
        val wanted = if (unbounded) length else minOf(length.toLong(), bytesToRead - bytesRead).toInt()
        val read = try {
            stream!!.read(buffer, offset, wanted)
        } catch (e: IOException) {
            throw HttpDataSourceException.createForIOException(e, dataSpec!!, HttpDataSourceException.TYPE_READ)
        }
        if (read == -1) return C.RESULT_END_OF_INPUT
        bytesRead += read
        bytesTransferred(read)
        return read
    }

    override fun close() {
        val open = response ?: return
        open.close()
        response = null
        stream = null
        transferEnded()
    }

    override fun getUri(): Uri? = response?.request?.url?.toString()?.let(Uri::parse)

    override fun getResponseCode(): Int = response?.code ?: -1

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    override fun setRequestProperty(name: String, value: String) {
        requestProperties[name] = value
    }

    override fun clearRequestProperty(name: String) {
        requestProperties.remove(name)
    }

    override fun clearAllRequestProperties() {
        requestProperties.clear()
    }

    class Factory(private val callFactory: Call.Factory) : HttpDataSource.Factory {
        private val defaultRequestProperties = HashMap<String, String>()

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory = apply {
            this.defaultRequestProperties.clear()
            this.defaultRequestProperties.putAll(defaultRequestProperties)
        }

        override fun createDataSource(): HttpDataSource = OkHttpDataSource(callFactory, HashMap(defaultRequestProperties))
    }
}
