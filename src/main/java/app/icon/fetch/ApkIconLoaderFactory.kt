/*
 * Glide factory that builds an ApkIconLoader from the GlideUrl and File stream loaders that the
 * given MultiModelLoaderFactory can resolve.
 */
package app.icon.fetch

import game.hero.data.entity.ApkIconInfo
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.File
import java.io.InputStream

/**
 * 分发 APP 图标的 LoaderFactory
 */
class ApkIconLoaderFactory : ModelLoaderFactory<ApkIconInfo, InputStream> {
    /**
     * The delegates are looked up on each build, so ApkIconLoader uses whatever URL and file
     * stream loaders are registered in Glide at that time.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ApkIconInfo, InputStream> {
        val urlLoader: ModelLoader<GlideUrl, InputStream> =
            multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        val fileLoader: ModelLoader<File, InputStream> =
            multiFactory.build(File::class.java, InputStream::class.java)
        return ApkIconLoader(urlLoader, fileLoader)
    }

    /**
     * No resources are held here, so there is nothing to release.
     */
    override fun teardown() {
        // Do nothing.
    }

}
