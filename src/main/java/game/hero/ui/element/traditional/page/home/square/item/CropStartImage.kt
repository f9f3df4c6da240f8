package game.hero.ui.element.traditional.page.home.square.item

import b1.i_2
import gravity.GravityHorizontal
import transformation.CropTransformation

/**
 * Crops to width:height 2.0837 from the start edge, which matches the 996:478 layout.
 */
internal object CropStartImage : (i_2) -> i_2 {
    override fun invoke(p1: i_2): i_2 {
        return p1.n0(CropTransformation(2.083682f, GravityHorizontal.START))
    }
}
