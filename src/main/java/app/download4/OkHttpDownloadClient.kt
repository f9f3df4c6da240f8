/*
 * Builds the OkHttp-backed downloader for Fetch, either from a ready client or from a builder plus
 * Koin. The second constructor adds the user-agent, DNS-retry and URI-signing interceptors in that
 * order, a connect timeout and the CookieJar taken from Koin.
 */
package app.download4

import app.net.dns.DnsRetryInterceptor
import app.url.sign.UriSignInterceptor
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import org.koin.core.Koin
import java.util.concurrent.TimeUnit

class OkHttpDownloadClient(
  okHttpClient: OkHttpClient,
) : OkHttpDownloader(
  okHttpClient = okHttpClient,
) {
  companion object {
    /**
     * Milliseconds, used only as the connect timeout.
     */
    const val DOWLOAD_TIMEOUT = 1000L
  }

  constructor(
    koin: Koin,
    builder: OkHttpClient.Builder,
  ) : this(
    okHttpClient = builder
        .addInterceptor(UserAgentInterceptor())
        .addInterceptor(DnsRetryInterceptor(5))
        .addInterceptor(UriSignInterceptor(koin))
        .connectTimeout(DOWLOAD_TIMEOUT, TimeUnit.MILLISECONDS)
        .cookieJar(koin.get<CookieJar>())
        .build(),
  )
}
