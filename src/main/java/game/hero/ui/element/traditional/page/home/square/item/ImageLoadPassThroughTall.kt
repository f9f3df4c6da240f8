package game.hero.ui.element.traditional.page.home.square.item

import b1.i_2

/**
 * Leaves the request unchanged; the view's constraints alone set the shape.
 */
internal object ImageLoadPassThroughTall : (i_2) -> i_2 {
    override fun invoke(p1: i_2): i_2 {
        return p1
    }
}
