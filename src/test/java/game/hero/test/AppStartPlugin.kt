/*
 * A Robolectric lifecycle plugin that resets state held for the whole process between tests that
 * share one JVM. onSetupApplicationState runs once per test, before the App is created, in a fixed
 * order. It first ends what the earlier test left running (activities, fragments, the Fetch
 * engine), then stops Koin, picks a new API port, unsticks Compose's main dispatcher, makes sure
 * global snapshot writes are announced and clears static state. Most steps reach private fields by
 * reflection, so they depend on the exact field names of those library classes. The companion
 * holds what must outlive one test.
 */
package game.hero.test

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor
import androidx.test.runner.lifecycle.Stage
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.luck.picture.lib.utils.DoubleUtils
import com.tonyodev.fetch2.Fetch
import game.hero.lib.download.fetch.FetchDownloader
import java.util.concurrent.atomic.AtomicBoolean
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
    companion object {
        /**
         * True while an announcement posted to the main looper is still waiting, so many writes
         * lead to one post.
         */
        private val announcing = AtomicBoolean(false)
        /**
         * Registered once per JVM; later tests keep it and only reset announcing.
         */
        private var announcer: ObserverHandle? = null
        /** The running test's activity monitor, kept by [Screens.open] (Robolectric forgets it at the test's end). */
        var activities: ActivityLifecycleMonitor? = null
    }

    override fun onSetupApplicationState() {
        // Ends the earlier test's screens and downloads before Koin is stopped below.
        endEarlierProcess()
        stopKoin()
        AppHost.beforeApp()
        resumeComposeDispatcher()
        announceGlobalWrites()
        // A process starts with an empty memory cache (the token, the upload host of an earlier
        // test's server), and the picture selector with no tap seen yet: it takes no tap within
        // 600 ms of the last one, which an earlier test's clock may have set past this test's.
        CacheMemoryStaticUtils.clear()
        // lastClickTime is a static field, so it is set with a null receiver; 0 makes the next tap
        // count as the first.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * The test before leaves its process running: its activities stay resumed (their lists and view models go on
     * collecting, on the main looper this test runs) and the download engine made once a process keeps its
     * downloads, listeners and first context. As a process's end would, the activities and their fragments are
     * destroyed (their collections and view models end) and the engine is stopped and forgotten.
     */
    private fun endEarlierProcess() {
        val monitor = activities
        // Every activity in any stage except DESTROYED; when no monitor has been kept yet, the
        // list is empty.
        Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor?.getActivitiesInStage(it).orEmpty() }.forEach { activity ->
            (activity as? FragmentActivity)?.let { endFragments(it.supportFragmentManager) }
            (activity as? ComponentActivity)?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
        }
        // fetch is a static field of FetchDownloader, so it is read and cleared with a null
        // receiver.
        val field = FetchDownloader::class.java.getDeclaredField("fetch").apply { isAccessible = true }
        (field.get(null) as Fetch?)?.let { fetch ->
            fun part(name: String) = fetch.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(fetch)
            (part("listeners") as MutableCollection<*>).clear()
            (part("observers") as MutableMap<*, *>).clear()
            (part("executor") as java.util.concurrent.ExecutorService).shutdownNow()
        }
        // Leaves the field null, as in a new process.
        field.set(null, null)
    }

    /**
     * Depth first, so child fragments are ended before their parent; each fragment's view
     * lifecycle ends before its own, and then its view models are cleared.
     */
    private fun endFragments(manager: FragmentManager): Unit = manager.fragments.forEach { fragment ->
        endFragments(fragment.childFragmentManager)
        fragment.viewLifecycleOwnerLiveData.value?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
        (fragment.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
        fragment.viewModelStore.clear()
    }

    /**
     * Compose announces state written outside a composition (a view model's answer, collected on the main thread)
     * from a coroutine on its main-thread dispatcher, and sends nothing more while one announcement is pending.
     * When [resumeComposeDispatcher] drops that pending run, no later test's such write reaches its screen. As a
     * process's Compose would, each write is announced from the main looper; a run dropped at a test's end is
     * forgotten here.
     */
    private fun announceGlobalWrites() {
        // Reset first: a post that was pending when the earlier test dropped the looper's messages
        // would otherwise leave the flag true and block every later announcement.
        announcing.set(false)
        if (announcer != null) return
        announcer = Snapshot.registerGlobalWriteObserver {
            // Only the first write after an announcement posts a new one; the flag is reset inside
            // the post before sending, so writes made during sendApplyNotifications post again.
            if (announcing.compareAndSet(false, true)) {
                Handler(Looper.getMainLooper()).post { announcing.set(false); Snapshot.sendApplyNotifications() }
            }
        }
    }

    /**
     * The end of each test drops the main looper's messages. Compose's main-thread dispatcher lives
     * on: if it had posted its run then, it waits for that run for good and no later test's effects
     * (LaunchedEffect) or frames run. It forgets the earlier test's work and its posted run.
     */
    private fun resumeComposeDispatcher() {
        val type = AndroidUiDispatcher::class.java
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        // Main is a lazy property, so its backing field is the Lazy named Main$delegate.
        val main = field("Main\$delegate").get(null) as Lazy<*>
        // If no Compose code has used the dispatcher yet, there is nothing to reset.
        if (!main.isInitialized()) return
        // The Lazy holds a CoroutineContext, and the dispatcher is its ContinuationInterceptor
        // element.
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
        // Takes the dispatcher's own lock, so the reset does not interleave with a dispatch on
        // another thread.
        synchronized(field("lock").get(dispatcher)) {
            (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
            // With both flags false, the next dispatch posts a fresh run instead of waiting for
            // the dropped one.
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
