/*
 * Retries a request against cached IPs for its host, tagging each try with an SSR_DNS_IP header
 * that IpDnsResolver reads, and reporting successes and timeouts back to DnsCache.
 */
package app.net.dns

import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response

class DnsRetryInterceptor(private val retryTimes: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val host = chain.request().url.host
        val tried = mutableSetOf<String>()

        for (attempt in 0 until retryTimes) {
            // The host's IPs are fetched with the tried set; once none is left, the loop stops
            // early.
            val ip = DnsCache.getHostIp(host, tried).firstOrNull() ?: break
            tried.add(ip)

            chain.request().newBuilder().apply {
                header("SSR_DNS_IP", ip)
            }.run {
                runCatching { chain.proceed(build()) }
                    .onSuccess {
                        // A non-2xx reply is closed and the next IP is tried.
                        if (!it.isSuccessful) {
                            it.close()
                            return@onSuccess
                        }
                        DnsCache.onSuccess(host, ip)
                        return it
                    }
                    .onFailure {
                        // Only a timeout marks the IP as failed; other errors are dropped and the
                        // loop moves on.
                        if (it !is SocketTimeoutException) return@onFailure
                        DnsCache.onFail(host, ip)
                    }
            }
        }

        // Plain request without the header, also reached when retryTimes is zero or less.
        return chain.proceed(chain.request())
    }
}
