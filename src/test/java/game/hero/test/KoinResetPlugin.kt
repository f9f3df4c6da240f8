package game.hero.test

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates a new App, and so starts Koin again, for every test in the same JVM: the
 * Koin of the test before is stopped first (on a device the process starts Koin once).
 */
class KoinResetPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
