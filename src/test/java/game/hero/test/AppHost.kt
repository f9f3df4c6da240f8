/*
 * Keeps the API host of each test in a system property and that test's server in one field.
 * beforeApp runs first, clearing the server and picking a port. start, which a test calls, reads
 * the port back from the property, so it must come after beforeApp. served reads the field to
 * build failure messages.
 */
package game.hero.test

import android.content.pm.Signature
import android.content.pm.SigningInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.net.ServerSocket

/**
 * Points the app at the stand-in API server. Before each test's App starts, [AppStartPlugin] sets
 * the setting game.hero.apiHost (ChannelUrlInitializer makes it the Koin property apiHost of the
 * Retrofit base url) to a free local port; [start] starts an [ApiServer] on that port. A test that
 * starts none finds the port closed. Use: `val server = AppHost.start()`, launch an activity,
 * assert, `server.shutdown()`.
 */
object AppHost {
    const val API_HOST = "game.hero.apiHost"

    /** The server [start] started for the running test, if any. */
    private var server: ApiServer? = null

    /** Called before the App of each test is created. */
    fun beforeApp() {
        // Dropping the earlier test's server keeps served() from reporting its requests.
        server = null
        // Port 0 makes the system pick a free port, and the socket is closed at once so the server
        // can bind that port later.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty(API_HOST, "127.0.0.1:$port")
    }

    /** Starts [server] where the running app's requests go; the app's package gets a signing certificate. */
    fun start(server: ApiServer = ApiServer()): ApiServer {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("3082"))) }
        server.start(System.getProperty(API_HOST)!!.substringAfterLast(':').toInt())
        this.server = server
        return server
    }

    /** The last requests the running test's server served (for a failed wait to tell). */
    fun served(): Any = server?.served?.let { ArrayList(it).takeLast(30) } ?: "nothing (no server started)"
}
