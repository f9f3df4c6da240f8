package game.hero.test

import androidx.compose.ui.platform.AndroidUiDispatcher
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.luck.picture.lib.utils.DoubleUtils
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before Robolectric creates the App of each test. The App starts Koin again for every test
 * in the same JVM, so the Koin of the test before is stopped (on a device the process starts it
 * once). The API host is pointed at a free local port, where [AppHost.start] can start the
 * stand-in server; so no run reaches the placeholder host.
 */
class AppStartPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        AppHost.beforeApp()
        resumeComposeDispatcher()
        // A process starts with an empty memory cache (the token, the upload host of an earlier
        // test's server), and the picture selector with no tap seen yet: it takes no tap within
        // 600 ms of the last one, which an earlier test's clock may have set past this test's.
        CacheMemoryStaticUtils.clear()
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * The end of each test drops the main looper's messages. Compose's main-thread dispatcher lives
     * on: if it had posted its run then, it waits for that run for good and no later test's effects
     * (LaunchedEffect) or frames run. It forgets the earlier test's work and its posted run.
     */
    private fun resumeComposeDispatcher() {
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
