/*
 * Boots the application from the manifest under Robolectric and checks that the instance created
 * is the app's own App class.
 */
package game.hero.ui.element.traditional

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun manifestApplicationIsCreated() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
    }
}
