package game.hero.test

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before Robolectric creates the App of each test. The App starts Koin again for every test
 * in the same JVM, so the Koin of the test before is stopped (on a device the process starts it
 * once). A test that names no API server gets a closed local port as the API host, so that no run
 * reaches the placeholder host.
 */
class AppStartPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
        if (System.getProperty(API_HOST) == null) System.setProperty(API_HOST, "127.0.0.1:9")
    }

    private companion object {
        const val API_HOST = "game.hero.apiHost"
    }
}
