/*
 * Passes successful OkHttp responses through unchanged and, when a call throws, reports the
 * request URL and error to ErrorReportService before rethrowing the error wrapped in
 * UrlIOException. Reports are sent from coroutines in the process lifecycle scope, so the network
 * thread is not held up by them. A report that fails is added to pendingList, which is changed
 * only on the single-threaded dispatcher. A retry loop, running under reportHttpClient while the
 * process is RESUMED, resends the queued reports every minute and drops those older than five
 * minutes.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apierror.UrlIOException
import app.network.api.ErrorReportService
import game.hero.data.network.entity.monitor.ReqTimeoutParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.Koin
import java.net.SocketTimeoutException

class TimeoutInterceptor(koin: Koin): Interceptor {

    private val lifecycleScope by lazy { lifecycleOwner.lifecycleScope }

    private val reportApi by koin.inject<ErrorReportService>()
    /**
     * Child of the lifecycle scope's job, used as the parent of the retry loop so that its
     * children show whether the loop is already running.
     */
    private val reportHttpClient by lazy { SupervisorJob(this.lifecycleScope.coroutineContext.job) }

    /**
     * Running on one thread at a time keeps all reads and writes of the plain mutable pendingList
     * in sequence.
     */
    private val dispatcher = Dispatchers.Default.limitedParallelism(1)
    private val pendingList = mutableListOf<ReqTimeoutParam>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val result = runCatching {
            chain.proceed(chain.request())
        }
        val e = result.exceptionOrNull()
        val response = result.getOrNull()
        if (result.isSuccess && response != null) {
            return response
        }


        if (!result.isSuccess && e != null) {
            val r = chain.request()
            val errorMsg = "${e.javaClass.simpleName},${e.message}"
            val urlPath = r.url.toString()
            reportTimeout(urlPath, errorMsg, e is SocketTimeoutException)
            throw UrlIOException(e, urlPath)
        }

        // Reached only when proceed returned without throwing but gave no response.
        throw ResponseException()
    }

    private fun reportTimeout(urlPath: String, error: String, isSocketTimeout: Boolean) {
        // Errors from the report endpoint itself are not reported, so a failing report call does
        // not lead to reports about reports.
        if (urlPath.contains("/public/apiErrorReceive")) {
            return
        }
        lifecycleScope.launch(Dispatchers.Default) {

            launch {

                // Time is in epoch seconds; the type is 1 for SocketTimeoutException and 2 for any
                // other error.
                val reqTimeoutParam = ReqTimeoutParam(urlPath, error, System.currentTimeMillis() / 1000, if (isSocketTimeout) {
                    1
                } else {
                    2
                })

                runCatching {
                    reportApi.reportApiErrors(listOf(reqTimeoutParam))
                }.onFailure {
                    launch(dispatcher) {
                        pendingList += reqTimeoutParam
                    }
                }
            }
        }

        val running = reportHttpClient.children.any { it.isActive }
        if (running) {
            return
        }

        this.lifecycleScope.launch(this.reportHttpClient) {
            // The retry loop is cancelled when the process leaves RESUMED and started again when
            // it returns.
            this@TimeoutInterceptor.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch(Dispatchers.Default) {
                    reportLoop()
                }
            }
        }
    }

    private suspend fun CoroutineScope.reportLoop() {
        //通过单线程调度循环重试上报
        while (isActive) {
            val copyWaitParams = withContext(dispatcher) {
                val now = System.currentTimeMillis() / 1000
                // Drops entries older than five minutes; with now = 1000, any entry with time
                // below 700 is removed.
                pendingList.removeAll { it.time < now - 60 * 5 }

                // A copy is returned so the report calls below run off the dispatcher while
                // pendingList can still change.
                pendingList.toList()
            }

            val needRemove = mutableListOf<ReqTimeoutParam>()
            copyWaitParams.forEach {
                val result = runCatching { reportApi.reportApiErrors(listOf(it)) }
                if (result.isSuccess) {
                    needRemove += it
                }
            }
            //从重试缓存清除已经重试上报成功的
            launch(dispatcher) {
                pendingList.removeAll(needRemove)
            }
            // Waits 60 seconds between retry passes.
            delay(60_000)
        }
    }

    private val lifecycleOwner by lazy {
        ProcessLifecycleOwner.get()
    }
}
