package game.hero.test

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
    }
}
