/*
 * Serves notices, link types and version checks, and on refresh probes candidate API hosts to find
 * one that answers. refresh starts checkDynamicHost on an IO coroutine. When the manifest flag
 * allows it, doCheckAllHost tries the cached host, then the host from the Koin properties, then a
 * remote host list. doCheckHost probes each host by racing a HEAD request against a reachability
 * check. A newly chosen host is written to AppConfig and signalled by emitting LoadState.Empty on
 * the shared events flow, which observeBanners exposes; if every stage fails, LoadState.Loading is
 * emitted. Dismissed notices are remembered in the disk cache, and observeNotice reads it to hide
 * them.
 */
package app.repository

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import app.common.LoadState
import app.data.mapper.CheckVersionMapper
import app.device.AppConfig
import app.download.UpdateCheck
import app.home.HomeNoticeMapper
import app.network.api.PublicApi
import app.notice.NoticeRepository
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.EncodeUtils
import convert.UrlClickConverter
import game.hero.data.network.entity.common.url.ReqUrlClickParam
import home2.HomeNotice
import java.net.InetAddress
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.koin.core.Koin

class SystemRepositoryImpl(
    koin: Koin,
) : BaseRepository(koin), NoticeRepository {

    private val api: PublicApi by koin.inject()
    private val application: Application by koin.inject()

    /**
     * Created with no replay, so only collectors that are active when a host change or failure is
     * emitted receive it.
     */
    private val events = MutableSharedFlow<LoadState>()
    /**
     * Cleared after the first version check emits; later non-user calls to observeList then
     * short-circuit.
     */
    private var needsCheck = true
    private val eventFlow: Flow<LoadState> = events

    private val apiScheme: String? by lazy {
        koin.getProperty("apiScheme")
    }

    private val apiHost: String? by lazy {
        koin.getProperty("apiHost")
    }

    /**
     * callTimeout bounds each whole call, connect through body, to 4 seconds.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().callTimeout(4L, TimeUnit.SECONDS).build()
    }

    /**
     * Read in list order only when AppConfig holds no usable remote host list.
     */
    private val backupHosts: List<String> by lazy {
        listOf(
            "http://203.0.113.1",
            "http://203.0.113.2",
            "http://203.0.113.3",
            "http://203.0.113.4"
        )
    }

    /**
     * Returns true only when the scheme or host differs from the cached pair. Callers treat false
     * as not yet done, so a usable host equal to the cache does not end a search.
     */
    private suspend fun changeCacheApiUrl(scheme: String, host: String): Boolean {
        if (AppConfig.getScheme() == scheme && AppConfig.getApiHost() == host) {
            return false
        }
        AppConfig.setScheme(scheme)
        AppConfig.setApiHost(host)

        events.emit(LoadState.Empty)

        return true
    }

    private suspend fun checkDynamicHost(coroutineScope: CoroutineScope) {
        val enabled = runCatching {
            val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.getApplicationInfo(
                    application.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                application.packageManager.getApplicationInfo(
                    application.packageName,
                    PackageManager.GET_META_DATA
                )
            }
            // A missing metadata bundle or key, or any exception above, leaves the feature off.
            applicationInfo.metaData?.getBoolean("DYNAMIC_HOST_ENABLE") ?: false
        }.getOrDefault(false)

        if (!enabled) return

        doCheckAllHost(coroutineScope)
    }

    private data class HostInfo(val scheme: String, val host: String)

    private data class CheckHostResult(val scheme: String, val host: String, val canUse: Boolean)

    /**
     * Returns true once a usable host has replaced the cached one, and false when every check
     * finished without that.
     */
    private suspend fun checkAllRemote(
        hostList: Iterable<HostInfo>,
        coroutineScope: CoroutineScope
    ): Boolean {
        val asyncList = LinkedHashMap<String, Deferred<CheckHostResult>>()

        hostList.forEach {
            // Keyed by scheme plus host, so a finished result can find and remove its own entry.
            asyncList[it.scheme + it.host] = coroutineScope.async(Dispatchers.IO) {
                doCheckHost(it.scheme, it.host, coroutineScope)
            }
        }

        // Take the checks in the order they finish; the first usable host wins
        while (true) {
            if (asyncList.isEmpty()) return false
            // Suspends until whichever remaining check completes first and yields its result.
            val result = select<CheckHostResult> {
                asyncList.values.forEach {
                    it.onAwait { it }
                }
            }
            if (result.canUse) {
                if (changeCacheApiUrl(result.scheme, result.host)) {
                    break
                }
            }
            // Drops the finished entry so the next select only waits on checks still pending.
            asyncList.remove(result.scheme + result.host)?.cancel()
        }

        /**
         * Stops the checks still running once a winner has been stored.
         */
        asyncList.values.forEach {
            it.cancel()
        }

        return true
    }

    /**
     * Entries with a blank scheme or host are skipped. Any parse error ends the loop but keeps the
     * entries gathered before it.
     */
    private fun parseHostList(json: String): List<HostInfo> {
        val list = mutableListOf<HostInfo>()
        runCatching {
            val array = JSONArray(json)
            for (index in 0 until array.length()) {
                val e = array.optJSONObject(index)
                val scheme = e.optString("scheme")
                val host = e.optString("host")
                if (scheme.isBlank()) continue
                if (host.isBlank()) continue
                list.add(HostInfo(scheme, host))
            }
        }
        return list
    }

    /**
     * The stages run in order and each returns as soon as it succeeds, so later stages run only
     * when earlier ones fail.
     */
    private suspend fun doCheckAllHost(coroutineScope: CoroutineScope) {
        // Host saved from an earlier check
        run {
            val cacheApiScheme = AppConfig.getScheme()
            val cacheApiHost = AppConfig.getApiHost()
            if (cacheApiScheme != null && cacheApiHost != null) {
                val r = doCheckHost(cacheApiScheme, cacheApiHost, coroutineScope)
                // A reachable cached host is kept as is, with no event emitted.
                if (r.canUse) return
            }
        }

        // Host from the Koin properties
        run {
            val assetsScheme = apiScheme
            val assetsHost = apiHost

            if (assetsScheme != null && assetsHost != null) {
                val r = doCheckHost(assetsScheme, assetsHost, coroutineScope)
                if (r.canUse) {
                    // Returns only if the pair differs from the cache; otherwise the remote stage
                    // still runs.
                    if (changeCacheApiUrl(assetsScheme, assetsHost)) {
                        return
                    }
                }
            }
        }

        // Remote host list, fetched from the backup hosts when none is stored
        run {
            val remoteHostList = AppConfig.remoteHostJson
                ?.let(::parseHostList)

            // A stored list is used without contacting the backup hosts.
            if (remoteHostList != null && remoteHostList.isNotEmpty()) {
                if (checkAllRemote(remoteHostList, coroutineScope)) {
                    return
                }
            } else {
                val currentAsyncList = LinkedHashSet<HostInfo>()

                for (hostUrl in backupHosts) {
                    val jsonString = kotlin.runCatching {
                        val responseBody = httpClient
                            .newCall(
                                Request.Builder()
                                    .url("$hostUrl/backList.json")
                                    .get()
                                    .build()
                            )
                            .execute()
                            .body

                        // A failed call or null body skips to the next backup host.
                        responseBody?.string()
                    }.getOrNull()
                        ?: continue

                    // The body is Base64-decoded, then AES/ECB-decrypted; any failure skips to the
                    // next backup host.
                    val decodedJson = kotlin.runCatching {
                        EncryptUtils
                            .decryptAES(
                                EncodeUtils.base64Decode(jsonString),
                                "YOUR_AES_KEY_HERE".encodeToByteArray(),
                                "AES/ECB/PKCS7Padding",
                                null
                            )
                            .run(ByteArray::decodeToString)
                    }.getOrNull()
                        ?: continue

                    // Stored even if it yields no entries, so a later refresh will read this list
                    // instead of fetching again.
                    AppConfig.setRemoteHostJson(decodedJson)

                    currentAsyncList.addAll(parseHostList(decodedJson))

                    // Stops at the first backup host whose list has at least one entry.
                    if (currentAsyncList.isNotEmpty()) break
                }

                // With an empty set this returns false at once and falls through to the Loading
                // event.
                if (checkAllRemote(currentAsyncList, coroutineScope)) {
                    return
                }
            }
        }

        // Reached only when no stage found a usable or new host.
        events.emit(LoadState.Loading)
    }

    /**
     * Runs an HTTP HEAD request and an InetAddress reachability test in parallel. Either one
     * succeeding marks the host usable.
     */
    private suspend fun doCheckHost(
        scheme: String,
        host: String,
        coroutineScope: CoroutineScope
    ): CheckHostResult {
        val headRequest = coroutineScope.async(Dispatchers.IO) {
            kotlin
                .runCatching {
                    // OkHttp's execute throws only on transport failure, so any HTTP status, even
                    // 404, counts as success.
                    httpClient
                        .newCall(
                            Request
                                .Builder()
                                .head()
                                .url("$scheme://$host")
                                .build()
                        )
                        .execute()
                }
                .isSuccess
        }
        val ping = coroutineScope.async(Dispatchers.IO) {
            kotlin
                .runCatching {
                    val addr = InetAddress.getByName(host)
                    // Waits up to 1000 ms; an unknown host throws and is mapped to false.
                    if (!addr.isReachable(1000)) {
                        return@async false
                    }

                    return@async true
                }
                .getOrDefault(false)
        }
        // A positive answer from either check is enough
        val fastOne = select {
            headRequest.onAwait { it }
            ping.onAwait { it }
        }
        // If the first finisher was negative, the other is still awaited. For example, ping
        // returns false first, then HEAD succeeds and the host is usable.
        if (fastOne) {
            headRequest.cancel()
            ping.cancel()
            return CheckHostResult(scheme, host, true)
        }
        val headRequestResult = headRequest.await()
        if (headRequestResult) {
            return CheckHostResult(scheme, host, true)
        }
        val pingResult = ping.await()

        return CheckHostResult(scheme, host, pingResult)
    }


    /**
     * Emits Empty when a new host is stored and Loading when all host stages fail.
     */
    override fun observeBanners(): Flow<LoadState> = eventFlow

    override fun observeList(fromUser: Boolean): Flow<UpdateCheck> =
        flowOf({ it }) {
            val force = fromUser
            // A user-initiated check always calls the API, even after needsCheck was cleared.
            if (!needsCheck && !force) {
                return@flowOf UpdateCheck.Unavailable
            }

            val version = AppConfig.versionCode

            api.checkLastVersion(
                versionCode = version,
            ).run(CheckVersionMapper::convert)
        }.onEach {

        }.onEach {
            // Runs on each emitted value, so only the first automatic check reaches the network.
            needsCheck = false
        }


    /**
     * Fire-and-forget: returns immediately and the host search continues on an IO coroutine.
     */
    override fun refresh() {
        lifecycleScope
            .launch(Dispatchers.IO) {
                checkDynamicHost(this)
            }
    }

    /**
     * For example, id "42" becomes "homeNotice:42", the key shared by delete and observeNotice.
     */
    private fun buildNoticeKey(id: String): String {
        return "homeNotice:$id"
    }

    /**
     * Any stored value marks the notice dismissed; observeNotice only checks for null.
     */
    override suspend fun delete(id: String) {
        CacheDiskStaticUtils.put(
            buildNoticeKey(id),
            "1",
        )
    }

    override fun observeLink(url: String) =
        flowOf(UrlClickConverter::convert) {
            api.loadUrlClickType(
                param = ReqUrlClickParam(
                    url = url,
                )
            )
        }

    /**
     * Emits at most one notice: it must be marked for display and not yet dismissed.
     */
    override fun observeNotice(): Flow<HomeNotice> = flow {
        emit(api.loadPublicNotice())
    }.filter {
        it.display
    }.filter {
        CacheDiskStaticUtils.getString(buildNoticeKey(it.id)) == null
    }.map(HomeNoticeMapper::convert)
}
