/*
 * Adds a body-level HTTP logging interceptor to a shared OkHttp client builder, and registers the
 * same instance in Koin as an ActionHandler. Each log line is handed to a coroutine on a
 * one-at-a-time dispatcher that all instances share, so the interceptor's thread only queues the
 * Logcat write. The order value places it among other client configurators. It is skipped while
 * the companion flag is false.
 */
package game.hero.lib.bugly.initializer

import app.action.ActionHandler
import android.content.Context
import android.util.Log
import game.hero.initializer.http.BaseOkHttpClientInitializer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal class HttpLoggingInitializer :
    BaseOkHttpClientInitializer(), CoroutineScope {
    override val order: Int
        get() = LOG_ORDER

    override fun configure(builder: OkHttpClient.Builder, context: Context, koin: Koin) {
        // At BODY level the interceptor reports headers plus full request and response bodies.
        builder.addInterceptor(HttpLoggingInterceptor { log ->
            launch {
                Log.i("http_log", log)
            }
        }.setLevel(HttpLoggingInterceptor.Level.BODY))
    }

    override val isEnabled: Boolean
        get() = enabled
    override val coroutineContext: CoroutineContext
        get() = coroutineContextLazy.value

    override fun createModule(): Module = module {
        single { this@HttpLoggingInitializer }.bind(ActionHandler::class)
    }

    companion object {
        // Logging runs one message at a time, off the network thread
        private val coroutineContextLazy = lazy {
            // The SupervisorJob stops one failing log job from cancelling the scope for later
            // ones.
            Dispatchers.Default.limitedParallelism(1) + SupervisorJob()
        }

        private const val LOG_ORDER = 1023
        private const val connectTimeoutMs = 3000
        private const val readTimeoutMs = 2000

        private var enabled = false
    }
}
