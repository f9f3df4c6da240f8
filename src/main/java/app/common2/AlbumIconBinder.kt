/*
 * Fills an album cover made of up to three icon URLs plus a count label. The first URL is used
 * twice: once as a blurred, centre-cropped large backdrop and once as the first small icon. The
 * second and third URLs go to the other small slots, and any slot without a URL is cleared.
 * LargeIconTransformation wraps a Transformer that does the crop, and its Glide entry point
 * supplies a pooled bitmap for the transformer to draw into.
 */
package app.common2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.request.RequestOptions
import app.album3.AlbumListItem
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.ext.loadUrl
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.transformers.core.Transformer
import jp.wasabeef.transformers.glide.BaseTransformation

object AlbumIconBinder {
    

    /**
     * Takes the icon URLs and the apk count from the list item and passes them to bindIcons.
     */
    fun bind(
        viewBinding: IncludeCommonAlbumIconBinding,
        textView: TextView,
        item: AlbumListItem
    ) {
        bindIcons(viewBinding, textView, item.apkIconList, item.apkCount)
    }

    fun bindIcons(
        viewBinding: IncludeCommonAlbumIconBinding,
        textView: TextView,
        iconList: List<String>,
        count: Int
    ) {
        val iconUrl = iconList.firstOrNull()
        if (iconUrl == null) {
            // Resource id 0 clears whatever image the view showed before, so an album with no
            // icons shows nothing here.
            viewBinding.ivAlbumIconLarge.setImageResource(0)
        } else {
            viewBinding.ivAlbumIconLarge.loadUrl(iconUrl) {
                // The crop runs before the blur, so blur radius 25 with sampling 3 applies to the
                // enlarged centre, and every cache variant is kept on disk.
                apply(
                    RequestOptions().transform(
                        LargeIconTransformation(),
                        BlurTransformation(25, 3)
                    ).diskCacheStrategy(DiskCacheStrategy.ALL)
                )
            }
        }
        viewBinding.ivAlbumIconSmall1.loadIconOrClear(iconUrl)
        viewBinding.ivAlbumIconSmall2.loadIconOrClear(iconList.getOrNull(1))
        viewBinding.ivAlbumIconSmall3.loadIconOrClear(iconList.getOrNull(2))


        // Shows the count exactly as given, whatever the number of URLs in the list.
        textView.text = "$count"
    }

    private fun ImageView.loadIconOrClear(iconUrl: String?) {
        if (iconUrl == null) {
            setImageResource(0)
        } else {
            loadUrl(iconUrl)
        }
    }

    class LargeIconTransformation : BaseTransformation(LargeIconTransformer()) {
        // Draws the centre half of the source over the whole destination.
        class LargeIconTransformer : Transformer() {
            /**
             * These are reused across transform calls rather than allocated each time, and both
             * are overwritten before every draw.
             */
            private val srcRect = Rect()
            private val dstRect = Rect()

            override fun key(): String {
                return "LargeIconTransformer"
            }

            override fun transform(source: Bitmap, destination: Bitmap): Bitmap {
                // Example: a 200x120 source gives offsets 50 and 30, so the middle 100x60 region
                // (50,30)-(150,90) is stretched over the destination; truncation can shift the
                // crop by a pixel on sizes not divisible by four.
                val xOffset: Int = (source.width / 4f).toInt()
                val yOffset: Int = (source.height / 4f).toInt()
                srcRect.set(xOffset, yOffset, xOffset * 3, yOffset * 3)
                dstRect.set(0, 0, destination.width, destination.height)
                Canvas(destination).drawBitmap(source, srcRect, dstRect, null)
                return destination
            }
        }

        override fun transform(
            context: Context,
            pool: BitmapPool,
            source: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // The destination has the requested output size, so the cropped centre is scaled to
            // fit it rather than keeping the source proportions.
            val destination = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            return transformer.transform(source, destination)
        }
    }
}
