/*
 * Runs a package download from start to end. A mock web server serves a generated zip, and
 * inserting package info through PackageDao leads to a request for the Fetch download service. The
 * test builds that service by hand, then pumps the main looper until the download row reaches
 * Completed. The database is an in-memory Room instance registered in the global Koin, so the DAO
 * the test reads is the one the downloader writes. One 10-second deadline covers both the wait for
 * the service start and the wait for completion.
 */
package app.repository

import android.app.Application
import androidx.room.Room
import app.download.db.DownloadStatus
import app.download3.DownloadManager
import app.download5.ApkFileInfo
import app.pkg.store.PackageDao
import com.blankj.utilcode.util.Utils
import game.hero.data.database.Game6BDB
import game.hero.data.repository.RepositoryModule
import game.hero.lib.download.fetch.DownloadService
import game.hero.lib.download.fetch.FetchDownloader
import game.hero.test.AppHost
import game.hero.test.Screens
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * A package download goes from the repository through the Fetch service to the file, and the
 * download rows follow it to Completed.
 */
@RunWith(RobolectricTestRunner::class)
class PackageDownloadTest {

    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    // The app's URL signer fetches its key from the API server before each download.
    private val api = AppHost.start()

    @After
    fun tearDown() {
        server.shutdown()
        api.shutdown()
    }

    /**
     * Builds a real zip archive holding one AndroidManifest.xml entry of 30,000 bytes that repeat
     * 0 to 6, so the served file has the shape of an apk.
     */
    private fun apkBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            zip.write(ByteArray(30_000) { (it % 7).toByte() })
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    @Test
    fun packageDownloadEndsCompletedWithTheServedFile() {
        Utils.init(app)
        val koin = GlobalContext.get()
        // As the database and Fetch initializers register them, with the database in memory.
        koin.loadModules(listOf(module {
            single { Room.inMemoryDatabaseBuilder(app, Game6BDB::class.java).allowMainThreadQueries().build() }
            single { get<Game6BDB>().accountDao }
            single<DownloadManager> { FetchDownloader(getKoin()) }
        }, RepositoryModule.getModule()))
        val bytes = apkBytes()
        // The body is queued before start; MockWebServer answers the first request with it,
        // whatever the path.
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        server.start()
        // The URL carries the port the server took, which is known only after start.
        val url = server.url("/files/app.apk").toString()

        // The file size given is the exact length of the bytes the server sends.
        koin.get<PackageDao>().insertPackageInfo("a1", "Game", "icon", "com.game", 5, "1.5", listOf(ApkFileInfo(true, url, bytes.size.toLong())))
        val dao = koin.get<Game6BDB>().accountDao
        var started = shadowOf(app).nextStartedService
        // A single deadline shared by both loops below: time spent waiting for the service comes
        // out of the completion wait.
        val deadline = System.currentTimeMillis() + 10_000
        // Robolectric records a started service instead of running it, and the request may come
        // after the insert returns, so the test polls for it.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            started = shadowOf(app).nextStartedService
        }
        // The service the downloader asked for runs the download.
        Robolectric.buildService(DownloadService::class.java, started).create().startCommand(0, 1)
        // firstOrNull keeps the loop going while no row exists yet; Screens.runDue runs whatever
        // the download posted to the main looper between checks.
        while (dao.getTasksByPkg("com.game").firstOrNull()?.status != DownloadStatus.Completed &&
            System.currentTimeMillis() < deadline) {
            Screens.runDue()
            Thread.sleep(10)
        }
        // single() also fails unless exactly one task row exists for the package.
        val task = dao.getTasksByPkg("com.game").single()
        assertEquals(DownloadStatus.Completed, task.status)
        // The file on disk must hold exactly the served bytes, not only the same length.
        assertTrue(File(task.filePath).readBytes().contentEquals(bytes))
        // The extract results for the package must list the downloaded file's path and nothing
        // else.
        assertEquals(listOf(task.filePath), dao.getExtractResultsByPkg("com.game").map { it.path })
    }
}
