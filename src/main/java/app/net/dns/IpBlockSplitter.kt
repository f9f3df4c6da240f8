/*
 * Turns a CIDR block into a short sample of IPv4 strings for probing. The range is cut at /24
 * boundaries and one random address is drawn from each chunk. The first ipBlockLimit distinct
 * results are kept.
 */
package app.net.dns

import game.hero.lib.dns.IpBlockConfig
import kotlin.random.Random
import inet.ipaddr.IPAddressString
import inet.ipaddr.ipv4.IPv4Address

/**
 * IP网段处理器
 * 负责将IP网段配置拆分为单个IP地址进行处理
 */
object IpBlockSplitter {

    /**
     * 将IP网段配置拆分为单个IP地址列表
     * @param config IP网段配置
     * @return 拆分后的IP地址列表
     */
    fun splitConfig(config: IpBlockConfig, ipBlockLimit: Int): List<String> =
        buildIpList(config.ipBlock, ipBlockLimit)

    /**
     * 根据CIDR解析结果构建IP列表
     */
    private fun buildIpList(ipBlock: String, ipBlockLimit: Int): List<String> {
        val address = IPAddressString(ipBlock).address
        val s = address.lower.toIPv4().intValue()
        val e = address.upper.toIPv4().intValue()
        val ips = mutableListOf<String>()
        // 处理起始 /24 网段
        val startNextBlock = s + 256 - s % 256
        // end is exclusive, so e + 1 keeps the last address when the block ends inside this /24.
        ips += s.randomIP(minOf(startNextBlock, e + 1))
        // 处理后续各 /24 网段
        (startNextBlock..e step 256).forEach { iStart ->
            ips += iStart.randomIP(minOf(iStart + 256, e + 1))
        }
        // Chunks are added low to high, so the limit keeps the lowest ones.
        return limitIpList(ips, ipBlockLimit)
    }

    /**
     * 为指定范围生成随机IP
     */
    private fun Int.randomIP(end: Int): List<String> {
        val s = when (this % 256) {
            0 -> this + 2  // 跳过 x.x.x.0 和 x.x.x.1
            1 -> this + 1  // 跳过 x.x.x.1
            else -> this
        }
        // A chunk holding only .0 or .1, such as a /31 starting at x.x.x.0, yields nothing.
        if (s >= end) return emptyList()

        val ips = mutableSetOf<Int>()
        // Stops after one draw, so each non-empty chunk gives exactly one IP.
        do {
            val randomIP = Random.nextInt(s, end)
            ips.add(randomIP)
        } while (ips.size < 1)
        return ips.map { IPv4Address(it).toString() }
    }

    /**
     * 列表大小控制
     * 去重后最多保留 ipBlockLimit 个
     * @param ipList 原始IP列表
     * @return 控制大小后的IP列表
     */
    private fun limitIpList(ipList: List<String>, ipBlockLimit: Int): List<String> =
        ipList.toSet().take(ipBlockLimit)
}
