package app.net.dns

import java.net.SocketTimeoutException
import oq.f0_2
import oq.x_2

/**
 * Retries up to retryTimes distinct cached addresses, then makes one plain unpinned attempt.
 */
class DnsRetryInterceptor(private val retryTimes: Int) : x_2 {
    override fun a(chain: x_2.a_2): f0_2 {
        val host = chain.b().j().i()
        val tried = mutableSetOf<String>()

        for (attempt in 0 until retryTimes) {
            // Addresses already tried are excluded; with none left the loop ends early.
            val ip = DnsCache.getHostIpExcluding(host, tried).firstOrNull() ?: break
            tried.add(ip)

            chain.b().h().apply {
                h("SSR_DNS_IP", ip)
            }.run {
                runCatching { chain.a(b()) }
                    .onSuccess {
                        // An unsuccessful response is closed before the next attempt so its body
                        // is not leaked.
                        if (!it.a0()) {
                            it.close()
                            return@onSuccess
                        }
                        // Only a successful response reports the address as good to DnsCache.
                        DnsCache.onSuccess(host, ip)
                        return it
                    }
                    .onFailure {
                        // Only timeouts count against an address; other failures just move to the
                        // next one.
                        if (it !is SocketTimeoutException) return@onFailure
                        DnsCache.onFail(host, ip)
                    }
            }
        }

        // With retryTimes of zero or no cached addresses, this is the only request made.
        return chain.a(chain.b())
    }
}
