/*
 * Returns the Glide options unchanged; used for width-to-height ratios above 0.5837004 up to 0.8.
 */
package game.hero.ui.element.traditional.page.home.square.item

import com.bumptech.glide.request.RequestOptions

internal object ImageLoadPassThroughTall : (RequestOptions) -> RequestOptions {
    override fun invoke(p1: RequestOptions): RequestOptions {
        return p1
    }
}
