/*
 * Supplies the upload service with OkHttp-backed requests, choosing one of three lazily built
 * clients from the URL path. All clients share one base configuration: redirects, retries on
 * connection failure, a two-second connect timeout, no cache, DNS retry and URL signing
 * interceptors, and a Dns taken from Koin. Only the write timeout differs between them.
 */
package upload2

import app.net.dns.DnsRetryInterceptor
import app.url.sign.UriSignInterceptor
import net.gotev.uploadservice.network.HttpRequest
import net.gotev.uploadservice.network.HttpStack
import net.gotev.uploadservice.okhttp.OkHttpStackRequest
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.koin.core.Koin
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit

class HttpClientFactory(private val koin: Koin) : HttpStack {

    private val apkClient by lazy {
        accessBuilder().writeTimeout(30L, TimeUnit.SECONDS).build()
    }
    private val imgClient by lazy {
        accessBuilder().writeTimeout(10L, TimeUnit.SECONDS).build()
    }
    private val defaultClient by lazy {
        accessBuilder().writeTimeout(10L, TimeUnit.SECONDS).build()
    }

    /**
     * Zero write and read timeouts mean no limit, and each client then sets its own write timeout
     * on top of this.
     */
    private fun accessBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()
        .followRedirects(true)
        .followSslRedirects(true)
        .retryOnConnectionFailure(true)
        .connectTimeout(2L, TimeUnit.SECONDS)
        .writeTimeout(0L, TimeUnit.SECONDS)
        .readTimeout(0L, TimeUnit.SECONDS)
        .cache(null)
        .addInterceptor(DnsRetryInterceptor(5))
        .addInterceptor(UriSignInterceptor(koin))
        .dns(koin.get<Dns>())

    @Throws(MalformedURLException::class)
    override fun newRequest(uploadId: String, method: String, url: String): HttpRequest {
        // "/apk/" is tested first, so a URL containing ".../apk/img/x" uses apkClient; URLs with
        // neither segment go to defaultClient.
        val httpClient = when {
            url.contains("/apk/") -> apkClient
            url.contains("/img/") -> imgClient
            else -> defaultClient
        }
        return OkHttpStackRequest(uploadId, httpClient, method, url)
    }

}
