/*
 * Loads images into an ImageView with Glide from URIs, files, resource ids, URL strings, Oss
 * images or ApkIconInfo, and sets ConstraintLayout dimension ratios. Each loader wraps its source
 * in a load lambda for applyLoad. buildRequest runs that lambda on the view's requestManager, then
 * builderBlock, then a fresh RequestOptions shaped by config, and the result goes into the same
 * view.
 */
package game.hero.ui.element.traditional.ext

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import game.hero.data.entity.ApkIconInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import java.io.File

fun ImageView.loadUri(
    uri: Uri?,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
    config: RequestOptions.() -> RequestOptions = { this }
) = applyLoad({ load(uri) }, builderBlock, config)

fun ImageView.loadApkIcon(
    info: ApkIconInfo?,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
    config: RequestOptions.() -> RequestOptions = { this }
) = applyLoad({ load(info) }, builderBlock, config)

/**
 * The URL is picked from info by level, then loading goes through loadUrl, so it behaves like any
 * URL load.
 */
fun ImageView.loadOssImage(
    info: OssImageInfo,
    level: ImageLoadLevel,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
    config: RequestOptions.() -> RequestOptions = { this }
) = loadUrl(
    info.urlForLevel(level),
    builderBlock,
    config
)

fun ImageView.loadFile(
    file: File?,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
    config: RequestOptions.() -> RequestOptions = { this }
) = applyLoad({ load(file) }, builderBlock, config)


fun ImageView.loadResId(
    resId: Int?,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
    config: RequestOptions.() -> RequestOptions = { this }
) = applyLoad({ load(resId) }, builderBlock, config)

fun ImageView.loadUrl(
    url: String?,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this },
    config: RequestOptions.() -> RequestOptions = { this }
) = applyLoad({ load(url) }, builderBlock, config)

fun ImageView.applyLoad(
    loadBlock: RequestManager.() -> RequestBuilder<Drawable>,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>,
    config: RequestOptions.() -> RequestOptions
) {
    // The request targets the view it was built for, so a new load on the same view replaces its
    // earlier one.
    buildRequest(this, loadBlock, builderBlock, config).into(this)
}

/**
 * Formats as "width:height", so setRatio(16, 9) sets the ratio string "16:9".
 */
fun View.setRatio(width: Int, height: Int) = setDimensionRatio("$width:$height")

fun View.setRatioFromImage(info: OssImageInfo) = setRatio(info.width, info.height)

fun View.setDimensionRatio(info: String) {
    // Throws if the view's layout params are not ConstraintLayout.LayoutParams.
    val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
    constraintLayoutParams.dimensionRatio = info
    layoutParams = constraintLayoutParams
}

private fun buildRequest(
    view: ImageView,
    loadBlock: RequestManager.() -> RequestBuilder<Drawable>,
    builderBlock: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>,
    config: RequestOptions.() -> RequestOptions
) = view.requestManager.run {
    // The options from config are applied after builderBlock runs, so they go on top of whatever
    // builderBlock set.
    loadBlock()
        .builderBlock()
        .apply(RequestOptions().config())
}
