package game.hero.ui.element.traditional.glide

import app.action.ActionHandler
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import app.net.dns.DnsRetryInterceptor
import game.hero.data.entity.ApkIconInfo
import app.icon.fetch.ApkIconLoaderFactory
import app.icon.fetch.StreamToFileEncoder
import app.icon.fetch.UserAgentInterceptor
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@GlideModule
class HeroGlideModule : AppGlideModule(), KoinComponent {
    /**
     * Registers the loaders and encoder Glide uses for icons and URLs.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets ApkIconInfo be used directly as a Glide model, loaded to an InputStream.
        registry.append(ApkIconInfo::class.java, InputStream::class.java, ApkIconLoaderFactory())
        val dispatcher = Dispatcher()
        // Lets one host take as many parallel requests as the whole dispatcher, since icons and
        // images mostly come from the same host; every Glide request shares this one dispatcher.
        dispatcher.maxRequestsPerHost = dispatcher.maxRequests
        val builder = OkHttpClient.Builder()
            .connectTimeout(1000L, TimeUnit.MILLISECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .dispatcher(dispatcher)
            .retryOnConnectionFailure(true)
        // Interceptors run in the order added: the user agent is set before the DNS retry wrapper
        // sees the request.
        builder.addInterceptor(UserAgentInterceptor())
        builder.addInterceptor(DnsRetryInterceptor(10))
        val koin = this.getKoin()
        // Enabled handlers adjust the builder, in ascending order
        koin.getAll<ActionHandler>()
            .filter { it.isEnabled }
            .sortedBy { it.order }
            .forEach { it.configure(builder, context, koin) }
        // Set after the handlers so this value is the one the built client keeps.
        builder.dns(get<Dns>())
        // The client is built only here, after every handler has run; later builder changes would
        // not reach Glide.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(builder.build())
        )
        // Streams are written to the disk cache with the shared array pool to avoid fresh buffers;
        // prepended so it is used ahead of Glide's own stream encoder.
        registry.prepend(
            InputStream::class.java,
            StreamToFileEncoder(glide.arrayPool)
        )
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setDefaultRequestOptions(RequestOptions())
    }
}
