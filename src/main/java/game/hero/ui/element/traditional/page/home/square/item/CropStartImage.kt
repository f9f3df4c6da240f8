/*
 * Adds to Glide request options a CropTransformation with value 2.083682 and START horizontal
 * gravity, for the widest band in RvItemSquareLinear.
 */
package game.hero.ui.element.traditional.page.home.square.item

import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.transformers.types.GravityHorizontal
import jp.wasabeef.transformers.glide.CropTransformation

internal object CropStartImage : (RequestOptions) -> RequestOptions {
    override fun invoke(p1: RequestOptions): RequestOptions {
        return p1.transform(CropTransformation(2.083682f, GravityHorizontal.START))
    }
}
