/*
 * Periodically probes addresses sampled from fetched IP block configs and records each reachable
 * one in DnsCache. start runs a round at once with up to 50 pings in parallel. While the process
 * is resumed and after that first round ends, it runs a round every minute with up to 10 in
 * parallel. Each round loads configs through a 30-minute cache, splits each block into sample IPs
 * with IpBlockSplitter and pings each IP as its own coroutine.
 */
package app.net.dns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import game.hero.lib.dns.IpBlockConfig
import java.io.IOException
import java.net.InetAddress
import kotlin.time.measureTimedValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin

class DnsPingJob(koin: Koin) {
    private val lifecycleOwner: LifecycleOwner by lazy { ProcessLifecycleOwner.get() }
    private val lifecycleScope: LifecycleCoroutineScope by lazy { lifecycleOwner.lifecycleScope }
    private val pingService by koin.inject<IpBlockApi>()
    /**
     * Single-threaded view of IO; loadIpBlockConfigs runs on it, so its reads and writes of
     * ipBlockConfigs and lastLoadTime never overlap.
     */
    private val dispatcher: CoroutineDispatcher by lazy { Dispatchers.IO.limitedParallelism(1) }
    private val ipBlockConfigs by lazy { mutableListOf<IpBlockConfig>() }
    private var lastLoadTime = 0L

    fun start() {
        lifecycleScope.launch {
            // Starts right away, whatever the lifecycle state.
            val first = launchDoPing(this, 50, 10)
            // This block is cancelled when the process leaves RESUMED and rerun on each return, so
            // the loop restarts with an immediate round; first.join() only waits on the first
            // pass.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                first.join()
                launch(Dispatchers.IO) {
                    while (isActive) {
                        launchDoPing(this, 10, 10).join()
                        delay(60_000L)
                    }
                }
            }
        }
    }

    private fun launchDoPing(
        scope: CoroutineScope,
        limitCount: Int?,
        ipBlockLimit: Int,
    ): Job = scope.launch {
        // 按并发上限创建调度器
        val semaphore = limitCount?.let { Dispatchers.IO.limitedParallelism(it) } ?: Dispatchers.IO
        val tasks = mutableListOf<Job>()

        // 遍历所有网段配置
        for (config in loadIpBlockConfigs()) {
            // 将每个网段拆分为若干 IP
            val ips = IpBlockSplitter.splitConfig(config, ipBlockLimit)
            ips.forEach { ip ->
                // 启动并发任务，每个 IP 作为一个独立任务
                tasks += launch(semaphore) {
                    val result = pingHost(ip)
                    // Passes the whole sample list along with the responding IP; several reachable
                    // IPs from one block each make their own call.
                    if (result.isReachable) DnsCache.saveBlockResult(
                        config.ipBlock, ips, config.hostList, ip
                    )
                }
            }
        }

        tasks.forEach { it.join() }
    }

    private suspend fun loadIpBlockConfigs(): List<IpBlockConfig> = withContext(dispatcher) {
        // 检查是否需要重新加载（超过30分钟）
        if (System.currentTimeMillis() - lastLoadTime > 1800000L) ipBlockConfigs.clear()
        // 返回已缓存的配置或加载新的
        ipBlockConfigs.takeIf(Collection<*>::isNotEmpty) ?: ipBlockConfigs.also {
            // A failed fetch yields an empty list, and an empty cache is refetched on every call,
            // so failures are retried each round rather than after 30 minutes.
            it += runCatching { pingService.fetchAwsIpBlock() }.getOrNull().orEmpty()
            lastLoadTime = System.currentTimeMillis()
        }
    }

    /**
     * 执行 ping 操作
     */
    private fun pingHost(ip: String): PingResult {
        val (isReachable, time) = measureTimedValue {
            try {
                // 100 ms timeout; a bad address or an I/O error counts as unreachable.
                InetAddress.getByName(ip).isReachable(100)
            } catch (e: IOException) {
                false
            }
        }
        // The elapsed time includes any timeout wait.
        return PingResult(ip, isReachable, time.inWholeMilliseconds)
    }

    companion object
}
