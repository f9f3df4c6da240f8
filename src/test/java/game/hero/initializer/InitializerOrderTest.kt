/*
 * Starts the app's initializers through AppInitializer from a list in the wrong order, then checks
 * what they leave in the global Koin: the channel property, and a Moshi whose output for a
 * JSONObject is its own JSON text. Both checks pass only if the initializer framework orders work
 * by dependency rather than by list position.
 */
package game.hero.initializer

import com.squareup.moshi.Moshi
import game.hero.data.network.impl.initializer.MoshiConfigInitializer
import game.hero.initializer.channel.initializer.ChannelInitializer
import game.hero.initializer.koin.KoinInitializer
import game.hero.initializer.moshi.MoshiBuilderInitializer
import game.hero.initializer.moshi.MoshiKoinInitializer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import son.ysy.initializer.android.AppInitializer

@RunWith(RobolectricTestRunner::class)
class InitializerOrderTest {

    /**
     * Children listed before their parents still run after them: each reads its parents' result
     * (Koin, the Moshi.Builder) in create, and the config reaches the Moshi that Koin builds.
     */
    @Test
    fun parentsRunFirstAndHandTheirResultsOn() {
        stopKoin() // the App from the manifest has started it
        AppInitializer.start(
            RuntimeEnvironment.getApplication(),
            listOf(MoshiKoinInitializer(), MoshiConfigInitializer(), ChannelInitializer(), MoshiBuilderInitializer(), KoinInitializer()),
        )
        val koin = GlobalContext.get()
        // The channel this test build expects is dev.
        assertEquals("dev", koin.getProperty<String>("channel"))
        // Expects the object's own JSON text, {"a":1}, which depends on MoshiConfigInitializer's
        // config reaching the Moshi that Koin builds.
        assertEquals("""{"a":1}""", koin.get<Moshi>().adapter(JSONObject::class.java).toJson(JSONObject().put("a", 1)))
    }
}
