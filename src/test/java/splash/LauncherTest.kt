/*
 * Starts whatever activity the manifest marks as the launcher, using the same launch Intent the
 * system would use. It then pumps the main looper in 200 ms steps for up to 20 s until an activity
 * start is recorded. Finally it checks that the server saw the auth and permission requests, that
 * the started activity is HomeActivity, and that the launcher is finishing.
 */
package splash

import android.app.Activity
import android.content.Intent
import game.hero.test.AppHost
import game.hero.test.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The manifest's launcher counts down, logs the device in against the server, then opens home. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun launcherLogsTheDeviceInThenOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Screens.open(Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch))
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (next == null && System.currentTimeMillis() < end) {
            Screens.runFor(Duration.ofMillis(200))
            // The start may go through the activity or through the application context, so both
            // recorded queues are checked.
            next = shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        assertTrue(server.served.containsAll(listOf("POST /v4/user/auth", "GET /v4/user/permission")))
        assertEquals("game.hero.ui.element.traditional.page.home.HomeActivity", next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
