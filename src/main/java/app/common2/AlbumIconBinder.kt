package app.common2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import app.album3.AlbumListItem
import game.hero.ui.element.traditional.databinding.IncludeCommonAlbumIconBinding
import game.hero.ui.element.traditional.ext.loadImage

/**
 * Binds the album cover: one large blurred-style icon plus three small icons taken from the first
 * three entries of the icon list.
 */
object AlbumIconBinder {
    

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
        // An empty list clears the large icon and all three small icons, so a recycled view never
        // shows a previous album's images.
        val iconUrl = iconList.firstOrNull()
        if (iconUrl == null) {
            viewBinding.ivAlbumIconLarge.setImageResource(0)
        } else {
            viewBinding.ivAlbumIconLarge.loadImage(iconUrl) {
                a(
                    b1.i_2().q0(
                        LargeIconTransformation(),
                        am.b_2(viewBinding.root.context.applicationContext, sampling = 3)
                    ).g(o0.j_2.a)
                )
            }
        }
        // The first URL feeds both the large icon and the first small icon.
        viewBinding.ivAlbumIconSmall1.loadIconOrClear(iconUrl)
        viewBinding.ivAlbumIconSmall2.loadIconOrClear(iconList.getOrNull(1))
        viewBinding.ivAlbumIconSmall3.loadIconOrClear(iconList.getOrNull(2))


        // The count is shown as given, independent of how many icon URLs exist; zero shows "0".
        textView.text = "$count"
    }

    private fun ImageView.loadIconOrClear(iconUrl: String?) {
        if (iconUrl == null) {
            setImageResource(0)
        } else {
            loadImage(iconUrl)
        }
    }

    private class LargeIconTransformation : am.a_2(LargeIconTransformer()) {
        // Draws the centre half of the source over the whole destination.
        class LargeIconTransformer : zl.g_2() {
            private val srcRect = Rect()
            private val dstRect = Rect()

            override fun b(): String {
                return "LargeIconTransformer"
            }

            override fun c(source: Bitmap, destination: Bitmap): Bitmap {
                // For a 200x100 source the offsets are 50 and 25, so the source rectangle is
                // (50,25)-(150,75), the middle half on each axis.
                val xOffset: Int = (source.width / 4f).toInt()
                val yOffset: Int = (source.height / 4f).toInt()
                srcRect.set(xOffset, yOffset, xOffset * 3, yOffset * 3)
                dstRect.set(0, 0, destination.width, destination.height)
                Canvas(destination).drawBitmap(source, srcRect, dstRect, null)
                return destination
            }
        }

        override fun d(
            context: Context,
            pool: p0.d,
            source: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // The output bitmap comes from the pool at the requested size, and the cropped centre
            // is scaled to fill it.
            val destination = pool.d(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            return c().c(source, destination)
        }
    }
}
