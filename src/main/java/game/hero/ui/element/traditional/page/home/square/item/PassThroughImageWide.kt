/*
 * Returns the Glide options unchanged; used for width-to-height ratios above 0.8 up to 1.55625.
 */
package game.hero.ui.element.traditional.page.home.square.item

import com.bumptech.glide.request.RequestOptions

internal object PassThroughImageWide : (RequestOptions) -> RequestOptions {
    override fun invoke(p1: RequestOptions): RequestOptions {
        return p1
    }
}
