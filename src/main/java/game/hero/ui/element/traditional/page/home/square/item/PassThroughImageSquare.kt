package game.hero.ui.element.traditional.page.home.square.item

import b1.i_2

/**
 * Leaves the request unchanged; the constraints already follow the image's own ratio.
 */
internal object PassThroughImageSquare : (i_2) -> i_2 {
    override fun invoke(p1: i_2): i_2 {
        return p1
    }
}
