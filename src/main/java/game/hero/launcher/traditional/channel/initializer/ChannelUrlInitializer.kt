package game.hero.launcher.traditional.channel.initializer

import game.hero.data.network.initializer.BaseUrlInitializer

internal class ChannelUrlInitializer : BaseUrlInitializer() {
    override val apiScheme: String
        get() = scheme

    override val apiHost: String
        get() = host

    companion object {
        private const val scheme = "http"
        private const val host = "api-v2.example"
    }
}
