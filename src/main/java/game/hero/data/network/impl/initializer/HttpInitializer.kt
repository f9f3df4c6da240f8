/*
 * Sets the base connection settings of the shared OkHttp client: a 20-second connect timeout, a
 * 10-second read timeout and four application interceptors. Like the decrypting initializer, it
 * then registers itself in a Koin module.
 */
package game.hero.data.network.impl.initializer

import android.content.Context
import game.hero.initializer.http.BaseOkHttpClientInitializer
import app.action.ActionHandler
import app.network.AuthInterceptor
import app.network.HeaderInterceptor
import app.network.SignInterceptor
import app.network.TimeoutInterceptor
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import java.util.concurrent.TimeUnit

class HttpInitializer : BaseOkHttpClientInitializer() {

    override var isMainThread = false

    override fun configure(builder: OkHttpClient.Builder, context: Context, koin: Koin) {
        // OkHttp runs application interceptors in the order they are added, so SignInterceptor
        // sees each request first and AuthInterceptor sees it last, and responses pass back in
        // reverse; reordering these lines changes what each interceptor sees.
        builder.connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(SignInterceptor())
            .addInterceptor(HeaderInterceptor(koin))
            .addInterceptor(TimeoutInterceptor(koin))
            .addInterceptor(AuthInterceptor())
    }

    // Registers this instance as a singleton that is also resolvable as a client configurator
    override fun createModule(): Module = module {
        single { this@HttpInitializer } bind ActionHandler::class
    }

}
