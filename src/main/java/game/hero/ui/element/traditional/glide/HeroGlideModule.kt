package game.hero.ui.element.traditional.glide

import app.action.ActionHandler
import android.content.Context
import b1.i_2
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import app.net.dns.DnsRetryInterceptor
import game.hero.data.entity.ApkIconInfo
import app.icon.fetch.ApkIconLoaderFactory
import app.icon.fetch.StreamToFileEncoder
import app.icon.fetch.UserAgentInterceptor
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import oq.q_2
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@GlideModule
class HeroGlideModule : AppGlideModule(), KoinComponent {
    /**
     * Registers the loaders and encoder Glide uses for icons and URLs.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets ApkIconInfo be used directly as a Glide model, loaded to an InputStream.
        registry.o(ApkIconInfo::class.java, InputStream::class.java, ApkIconLoaderFactory())
        val dispatcher = Dispatcher()
        // Feeds the dispatcher's own value back into it before the client is built, so every Glide
        // request shares this one dispatcher.
        dispatcher.n(dispatcher.j())
        val builder = OkHttpClient.Builder()
            .f(1000L, TimeUnit.MILLISECONDS)
            .P(20L, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .Q(true)
        // Interceptors run in the order added: the user agent is set before the DNS retry wrapper
        // sees the request.
        builder.a(UserAgentInterceptor())
        builder.a(DnsRetryInterceptor(10))
        val koin = this.getKoin()
        // Enabled handlers adjust the builder, in ascending order
        koin.getAll<ActionHandler>()
            .filter { it.isEnabled }
            .sortedBy { it.iconRes }
            .forEach { it.launch(builder, context, koin) }
        // Set after the handlers so this value is the one the built client keeps.
        builder.i(get<q_2>())
        // The client is built only here, after every handler has run; later builder changes would
        // not reach Glide.
        registry.t(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(builder.build())
        )
        // Streams are written to the disk cache with the shared array pool to avoid fresh buffers.
        registry.p(
            InputStream::class.java,
            StreamToFileEncoder(glide.arrayPool)
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.b(i_2())
    }
}
