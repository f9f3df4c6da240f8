/*
 * Runs AwsCdnUloadManagerImpl against a MockWebServer that plays the CDN. The upload service and
 * the HTTP stack are wired up by hand in setUp, the same way start-up does it. Uploads run on a
 * worker thread via onWorker while the test thread pumps the main looper, because the manager's
 * results arrive through main-thread callbacks. A second server from AppHost answers the URL
 * signer's key requests. The registered listener's events are collected as strings and checked
 * afterwards.
 */
package upload2

import android.app.Activity
import android.app.Application
import app.net.dns.IpDnsResolver
import androidx.startup.InitializationProvider
import com.blankj.utilcode.util.Utils
import game.hero.test.AppHost
import game.hero.test.Screens
import kotlinx.coroutines.runBlocking
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.observer.request.GlobalRequestObserver
import okhttp3.Dns
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Files go to the CDN host with PUT through the app's upload manager and HTTP stack; its listeners
 * hear progress and the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class AwsCdnUploadTest {

    /**
     * Plays the CDN; each test enqueues the responses its PUT requests will get.
     */
    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = AwsCdnUloadManagerImpl()
    /**
     * Filled by the listener registered in setUp and read by the queued-upload test.
     */
    private val events = mutableListOf<String>()
    // The app's URL signer fetches its key from the API server before each upload.
    private val api = AppHost.start()

    @Before
    fun setUp() {
        // As the app's start-up does (AndroidUtilInitializer, DnsInitializer).
        Utils.init(app)
        // Android creates the manifest's providers at start-up; androidx.startup's provider hooks
        // ProcessLifecycleOwner up, and with an activity resumed the process is in the foreground
        // (startSyncUload observes the upload through the process lifecycle).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "game.hero.ui.element.traditional.androidx-startup")
        Screens.open(Robolectric.buildActivity(Activity::class.java))
        val koin = GlobalContext.get()
        // Koin is already running, so only the Dns binding is added here.
        koin.loadModules(listOf(module { single<Dns> { IpDnsResolver() } }))
        // As UloadInitializer configures the upload service.
        UploadServiceConfig.initialize(app, "img_uload_channel", false)
        // Uploads go through the app's HTTP client, which is built from this Koin container.
        UploadServiceConfig.httpStack = HttpClientFactory(koin)
        // Registers the manager as the global observer of upload requests, so the service's
        // progress and results reach it and, through it, the listener added next.
        GlobalRequestObserver(app, manager)
        manager.addListener(object : UploadListener {
            override fun onProgress(id: String, current: Long, total: Long) { events += "progress $id $current/$total" }
            override fun onError(id: String) { events += "error $id" }
            override fun onSuccess(id: String) { events += "success $id" }
        })
        // The server is started last, and each test reads its URL.
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        api.shutdown()
        // Stopping Koin after each test means no container is left running when the next test
        // starts.
        stopKoin()
    }

    /**
     * Every call writes the bytes to a new temp file for a single upload.
     */
    private fun file(bytes: ByteArray) = File.createTempFile("upload", ".bin").apply { writeBytes(bytes) }

    /** Runs [block] off the main thread while the main looper delivers the upload callbacks. */
    private fun <T> onWorker(block: suspend () -> T): Result<T> {
        // Set by the worker and read once it ends or the deadline passes; a null result means the
        // block did not finish within 10 s.
        var result: Result<T>? = null
        // runCatching turns an exception thrown on the worker into a failed Result instead of
        // losing it on that thread.
        val worker = Thread { result = runCatching { runBlocking { block() } } }
        worker.start()
        val deadline = System.currentTimeMillis() + 10_000
        // While the worker blocks on the upload, this thread runs the main looper that the
        // callbacks need; if this thread just waited, those callbacks would stall.
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            Screens.runDue()
            Thread.sleep(5)
        }
        // One last pass delivers any callbacks posted just before the worker ended.
        Screens.runDue()
        return result ?: Result.failure(AssertionError("still running"))
    }

    @Test
    fun syncUploadPutsTheFileAndFailsOnServerError() {
        // Bytes run 0 to 250 and repeat, so a shifted or truncated body would not match.
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        server.enqueue(MockResponse().setResponseCode(200))
        // The base has no trailing slash and the key has no leading one, yet the path arrives as
        // /img/a.png, so a slash is inserted between them.
        val first = onWorker { manager.startSyncUload(server.url("/").toString().trimEnd('/'), "img/a.png", file(bytes)) }
        assertTrue(first.isSuccess)
        val put = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("PUT", put.method)
        assertEquals("/img/a.png", put.path)
        assertEquals("application/octet-stream", put.getHeader("Content-Type"))
        assertTrue(put.body.readByteArray().contentEquals(bytes))

        // The retry policy of the test config is the stand-in's default: 3 retries, 1 s apart.
        UploadServiceConfig.retryPolicy = net.gotev.uploadservice.data.RetryPolicyConfig(0, 0, 0, 0)
        // Retries were switched off just before this, so a single 500 response ends the upload as
        // a failure.
        server.enqueue(MockResponse().setResponseCode(500))
        // This key starts with a slash, unlike the first one.
        assertTrue(onWorker { manager.startSyncUload(server.url("").toString().trimEnd('/'), "/img/b.png", file(bytes)) }.isFailure)
    }

    @Test
    fun queuedUploadReportsProgressThenSuccess() {
        // 50 000 bytes; the progress event checked below must report all of them as sent.
        val bytes = ByteArray(50_000) { 1 }
        server.enqueue(MockResponse().setResponseCode(200))
        // enqueueUpload only queues the work, so the success event is waited for separately below;
        // md5-1 is the id the listener's events carry.
        onWorker { manager.enqueueUpload(server.url("").toString().trimEnd('/'), "apk/x.apk", file(bytes), "md5-1", UploadPriority.NormalPriority) }
        val deadline = System.currentTimeMillis() + 5_000
        while ("success md5-1" !in events && System.currentTimeMillis() < deadline) {
            Screens.runDue()
            Thread.sleep(5)
        }
        // Success has to be the last event, after every progress report.
        assertEquals("success md5-1", events.last())
        assertTrue(events.any { it == "progress md5-1 50000/50000" })
        // bodySize confirms the whole file reached the server.
        assertEquals(50_000L, server.takeRequest(1, TimeUnit.SECONDS)!!.bodySize)
    }
}
