package app.net.dns

import java.net.InetAddress
import com.blankj.utilcode.util.RegexUtils
import okhttp3.Dns
import okhttp3.Request

/**
 * Resolves from DnsCache first; a per-request header can force one literal address.
 */
class IpDnsResolver : Dns {
    /** Stock OkHttp asks a Dns without the request, so no address is pinned on this path. */
    override fun lookup(hostname: String): List<InetAddress> = lookup(hostname, null)

    fun lookup(hostname: String, request: Request?): List<InetAddress> {
        // Set by DnsRetryInterceptor so each retry attempt pins the address it picked.
        val forcedIp = request?.header("SSR_DNS_IP")
        // Only used when the header value passes the check; otherwise normal resolution applies.
        if (forcedIp != null && RegexUtils.isIP(forcedIp)) {
            return listOf(InetAddress.getByName(forcedIp))
        }

        val list = ArrayList<InetAddress>()
        DnsCache.getHostIp(hostname).forEach {
            list.add(InetAddress.getByName(it))
        }

        // An empty cache falls back to Dns.SYSTEM, so resolution never yields an empty list here.
        return list.ifEmpty {
            Dns.SYSTEM.lookup(hostname)
        }
    }
}
