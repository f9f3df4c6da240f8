/*
 * Tracks per-host IP success and failure counts in memory and picks which IPs to try next.
 * saveBlockResult records which IPs and hosts belong to a block, then rebuilds the host-to-IP
 * index. onFail and onSuccess update counters without waiting. getHostIp blocks until the ranking
 * runs. Counters are kept only for hosts already indexed by saveBlockResult.
 */
package app.net.dns

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

object DnsCache : CoroutineScope {
    /**
     * Limiting parallelism to one runs every coroutine here one at a time, so the plain mutable
     * maps are never touched concurrently.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO.limitedParallelism(1)

    private val hostIps: MutableMap<String, MutableMap<String, IpStat>> = mutableMapOf()
    private val blockResults: MutableMap<String, BlockResult> = mutableMapOf()

    /**
     * Adds each IP from any block that lists the host as a zero-count IpStat, keeping existing
     * stats and never removing entries.
     */
    private fun buildHostIndex() {
        val hosts = blockResults.flatMap { it.value.hostList }.distinct()
        for (host in hosts) {
            val offsets = hostIps.getOrPut(host) { mutableMapOf() }
            val ips = blockResults.filter { host in it.value.hostList }
                .flatMap { it.value.ipList }.distinct()
            for (ip in ips)
                if (ip !in offsets)
                    offsets[ip] = IpStat(ip)
        }
    }

    private data class BlockResult(val ipBlock: String, val hostList: List<String>, val ipList: List<String>)
    private data class IpStat(val ip: String, val successTimes: Int = 0, val failTimes: Int = 0) : Comparable<IpStat> {
        val totalTimes = failTimes + successTimes
        /**
         * Failures lower the score only gradually: 1 success and 3 failures gives 100/4 = 25,
         * raised to 100 - 4 = 96; 10 failures alone gives 90.
         */
        val score = if (totalTimes != 0) (successTimes * 100 / totalTimes).coerceAtLeast(100 - totalTimes) else 100
        /**
         * Sorts higher score first, then more successes, then fewer failures.
         */
        override fun compareTo(other: IpStat): Int {
            var c = other.score - score
            if (c == 0) {
                c = other.successTimes - successTimes
                if (c == 0) c = failTimes - other.failTimes
            }
            return c
        }

        fun withFailure() = copy(failTimes = failTimes + 1)
        fun withSuccess() = copy(successTimes = successTimes + 1)
        override fun toString() = "('$ip', $score,$successTimes, $totalTimes)"
    }

    private fun recordFailure(host: String, ip: String) {
        // Hosts never indexed by saveBlockResult are ignored.
        val ips = hostIps[host] ?: return
        ips[ip] = ips[ip]?.withFailure() ?: IpStat(ip, failTimes = 1)
    }

    private fun recordSuccess(host: String, ip: String) {
        val ips = hostIps[host] ?: return
        ips[ip] = ips[ip]?.withSuccess() ?: IpStat(ip, successTimes = 1)
    }

    private fun selectIps(host: String, usedIpSet: Set<String>): List<String> {
        val ips = hostIps[host] ?: return emptyList()
        val ipList = ips.values.filterNot { it.ip in usedIpSet }.sorted()
        if (ipList.isEmpty()) return emptyList()
        val ipStat = ipList.first()
        // Ties sort more successes first, so an untried first entry means every score-100 entry is
        // untried.
        val ipStats = if (ipStat.score == 100 && ipStat.totalTimes == 0) {
            ipList.filter { it.score == ipStat.score }.shuffled() // all IPs not tried yet, in random order
        } else {
            listOf(ipStat) // only the best-ranked IP
        }
        return ipStats.map { it.ip }
    }

    /**
     * Blocks the calling thread while selection runs on the single-lane context.
     */
    fun getHostIp(host: String, usedIpSet: Set<String> = emptySet()) = runBlocking(coroutineContext) {
        selectIps(host, usedIpSet)
    }

    fun onFail(host: String, ip: String) = launch { recordFailure(host, ip) }

    fun onSuccess(host: String, ip: String) =
        launch { recordSuccess(host, ip) }

    fun saveBlockResult(ipBlock: String, ipList: List<String>, hostList: List<String>, ip: String) = launch {
        // Keeps earlier IPs for this block that still appear in ipList, then appends ip, which may
        // duplicate one.
        val oldList = blockResults[ipBlock]?.ipList?.filter { it in ipList }.orEmpty()
        val newList = oldList + ip
        blockResults[ipBlock] = BlockResult(ipBlock, hostList, newList)
        buildHostIndex()
    }
}
