package app.net.dns

import java.net.InetAddress
import oq.d0_2
import oq.q_2
import oq.r_2

/**
 * Resolves from DnsCache first; a per-request header can force one literal address.
 */
class IpDnsResolver : r_2 {
    override fun b(hostname: String, request: d0_2): List<InetAddress> {
        // Set by DnsRetryInterceptor so each retry attempt pins the address it picked.
        val forcedIp = request.d("SSR_DNS_IP")
        // Only used when the header value passes the check; otherwise normal resolution applies.
        if (forcedIp != null && com.blankj.utilcode.util.d0_2.b(forcedIp)) {
            return listOf(InetAddress.getByName(forcedIp))
        }

        val list = ArrayList<InetAddress>()
        DnsCache.getHostIp(hostname).forEach {
            list.add(InetAddress.getByName(it))
        }

        // An empty cache falls back to q_2.b, so resolution never yields an empty list here.
        return list.ifEmpty {
            q_2.b.a(hostname)
        }
    }
}
