package game.hero.ui.element.traditional.page.home.square.item

import b1.i_2
import gravity.GravityVertical
import transformation.CropTransformation

/**
 * Crops to width:height 0.5837, keeping the top of the image.
 */
internal object CropTopImage : (i_2) -> i_2 {
    override fun invoke(p1: i_2): i_2 {
        return p1.n0(CropTransformation(0.5837004f, gravityVertical = GravityVertical.TOP))
    }
}
