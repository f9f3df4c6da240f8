package game.hero.ui.element.traditional.page.home.square.item

import b1.i_2

/**
 * Leaves the request unchanged; fixed width and the image ratio set the size.
 */
internal object PassThroughImageWide : (i_2) -> i_2 {
    override fun invoke(p1: i_2): i_2 {
        return p1
    }
}
