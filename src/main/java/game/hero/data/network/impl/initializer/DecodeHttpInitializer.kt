/*
 * Adds one step to building the shared OkHttp client: it puts a DecryptInterceptor on the
 * builder's network interceptor chain, then registers itself in a Koin module.
 */
package game.hero.data.network.impl.initializer

import android.content.Context
import game.hero.initializer.http.BaseOkHttpClientInitializer
import app.action.ActionHandler
import app.network.DecryptInterceptor
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

class DecodeHttpInitializer : BaseOkHttpClientInitializer() {

    override var isMainThread = false

    override val order = 1024

    override fun configure(builder: OkHttpClient.Builder, context: Context, koin: Koin) {
        // As a network interceptor it runs after every application interceptor, once per network
        // exchange including redirects, and it sees the response as it comes off the wire.
        builder.addNetworkInterceptor(DecryptInterceptor())
    }

    // Registers this instance as a singleton that is also resolvable as a client configurator
    override fun createModule(): Module = module {
        single { this@DecodeHttpInitializer } bind ActionHandler::class
    }

}
