package game.hero.ui.element.traditional.page.home.square.item

import com.bumptech.glide.request.RequestOptions
import gravity.GravityVertical
import transformation.CropTransformation

/**
 * Crops to width:height 0.5837, keeping the top of the image.
 */
internal object CropTopImage : (RequestOptions) -> RequestOptions {
    override fun invoke(p1: RequestOptions): RequestOptions {
        return p1.n0(CropTransformation(0.5837004f, gravityVertical = GravityVertical.TOP))
    }
}
