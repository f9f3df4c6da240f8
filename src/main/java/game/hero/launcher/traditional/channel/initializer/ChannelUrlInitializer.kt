/*
 * Supplies the API scheme and host to the base URL setup, with a system property able to override
 * each one on its own and the companion constants as fallback.
 */
package game.hero.launcher.traditional.channel.initializer

import game.hero.data.network.initializer.BaseUrlInitializer

internal class ChannelUrlInitializer : BaseUrlInitializer() {
    // The system properties game.hero.apiScheme / game.hero.apiHost point the app at another server
    // (the stand-in API server in tests and the start command).
    override val apiScheme: String
        get() = System.getProperty("game.hero.apiScheme") ?: scheme

    override val apiHost: String
        get() = System.getProperty("game.hero.apiHost") ?: host

    companion object {
        private const val scheme = "http"
        private const val host = "api-v2.example"
    }
}
