/*
 * Glide model loader for app icons that picks a delegate by icon kind: local icons go to a File
 * loader, remote ones to a URL loader, and the delegate's LoadData is returned.
 */
package app.icon.fetch

import game.hero.data.entity.ApkIconInfo
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.File
import java.io.InputStream

/**
 * 分发 APP 图标的 Loader
 */
class ApkIconLoader(
    private val urlLoader: ModelLoader<GlideUrl, InputStream>,
    private val fileLoader: ModelLoader<File, InputStream>
) : ModelLoader<ApkIconInfo, InputStream> {

    override fun buildLoadData(
        model: ApkIconInfo,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? {
        // The when has no else branch, so Local and Remote must cover every ApkIconInfo; a null
        // from either delegate is returned unchanged.
        return when (model) {
            is ApkIconInfo.Local -> {
                val file = model.file
                fileLoader.buildLoadData(file, width, height, options)
            }

            is ApkIconInfo.Remote -> {
                // The plain URL string is wrapped in GlideUrl so the URL delegate can take it.
                urlLoader.buildLoadData(GlideUrl(model.url), width, height, options)
            }
        }
    }

    /**
     * Claims every ApkIconInfo, so Glide always goes on to buildLoadData for this model.
     */
    override fun handles(model: ApkIconInfo): Boolean = true
}
