/*
 * Returns the Glide options unchanged; used for width-to-height ratios above 1.55625 up to
 * 2.083682.
 */
package game.hero.ui.element.traditional.page.home.square.item

import com.bumptech.glide.request.RequestOptions

internal object PassThroughImageSquare : (RequestOptions) -> RequestOptions {
    override fun invoke(p1: RequestOptions): RequestOptions {
        return p1
    }
}
