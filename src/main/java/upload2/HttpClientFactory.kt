package upload2

import app.net.dns.DnsRetryInterceptor
import app.url.sign.UriSignInterceptor
import oq.b0_2
import oq.q_2
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit

/**
 * Creates HTTP clients for upload requests, choosing one per request by URL path.
 */
class HttpClientFactory(private val koin: qr.a_2) : vp.c_2 {

    private val apkClient by lazy {
        // The apk client gets a 30 second value here, while image and default clients get 10.
        accessBuilder().e(30L, TimeUnit.SECONDS).c()
    }
    private val imgClient by lazy {
        accessBuilder().e(10L, TimeUnit.SECONDS).c()
    }
    private val defaultClient by lazy {
        accessBuilder().e(10L, TimeUnit.SECONDS).c()
    }

    /**
     * Every client shares this base setup: a 2 second timeout, two zero timeouts, DNS retry with 5
     * attempts, and URL signing.
     */
    private fun accessBuilder(): b0_2.a_2 = b0_2.a_2()
        .j(true)
        .k(true)
        .Q(true)
        .f(2L, TimeUnit.SECONDS)
        .d0(0L, TimeUnit.SECONDS)
        .P(0L, TimeUnit.SECONDS)
        .d(null)
        .a(DnsRetryInterceptor(5))
        .a(UriSignInterceptor(koin))
        .i(koin.k().d().e(q_2::class, null, null))

    @Throws(MalformedURLException::class)
    override fun a(uploadId: String, method: String, url: String): vp.b_2 {
        // "/apk/" is checked first, so a URL containing both segments uses the apk client.
        val httpClient = when {
            url.contains("/apk/") -> apkClient
            url.contains("/img/") -> imgClient
            else -> defaultClient
        }
        return yp.c_2(uploadId, httpClient, method, url)
    }

}
