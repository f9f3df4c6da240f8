package splash

import android.os.Looper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.test.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J1's device login, as the splash runs it on the app's own start (Koin modules, Retrofit, the
 * repositories): the server makes a user for the device, and the token it hands out comes back on
 * the permission call.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLoginTest {

    private val server = AppHost.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun splashLogsTheDeviceInWithTheServedToken() {
        val vm = SplashViewModel(GlobalContext.get())
        vm.loadAuth()
        val end = System.currentTimeMillis() + 10_000
        while (withState(vm) { !it.preloadAsync.complete } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val user = withState(vm) { it.preloadAsync }
        assertTrue("$user", user is Success)
        val token = CacheMemoryStaticUtils.get<String>("token")
        assertEquals(server.db.tokens[token], user()!!.userId)
        assertTrue(server.served.containsAll(listOf("POST /v4/user/auth", "GET /v4/user/permission")))
    }
}
