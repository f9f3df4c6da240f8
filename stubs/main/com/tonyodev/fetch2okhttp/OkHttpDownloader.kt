// Stand-in for Fetch2's OkHttp downloader (com.tonyodev.fetch2:fetch2okhttp OkHttpDownloader), which no
// registry serves: runs a download's GET through the given OkHttpClient.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request

open class OkHttpDownloader(okHttpClient: OkHttpClient? = null) : Downloader {

    private val client: OkHttpClient = okHttpClient ?: OkHttpClient()

    override fun execute(url: String, fromByte: Long): Downloader.Response {
        val builder = Request.Builder().url(url)
        if (fromByte > 0) builder.header("Range", "bytes=$fromByte-")
        val response = client.newCall(builder.build()).execute()
        val body = response.body
        return Downloader.Response(
            code = response.code,
            contentLength = body?.contentLength() ?: -1L,
            isPartial = response.code == 206,
            byteStream = body?.byteStream(),
            closeable = response,
        )
    }
}
