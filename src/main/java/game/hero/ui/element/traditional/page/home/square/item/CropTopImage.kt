/*
 * Adds a CropTransformation with value 0.5837004 and TOP vertical gravity to Glide options, for
 * images RvItemSquareLinear classes below that ratio.
 */
package game.hero.ui.element.traditional.page.home.square.item

import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.transformers.types.GravityVertical
import jp.wasabeef.transformers.glide.CropTransformation

internal object CropTopImage : (RequestOptions) -> RequestOptions {
    override fun invoke(p1: RequestOptions): RequestOptions {
        return p1.transform(CropTransformation(0.5837004f, gravityVertical = GravityVertical.TOP))
    }
}
