package game.hero.ui.element.traditional.page.home.square.item

import com.blankj.utilcode.util.b_2

/**
 * Width passed through b_2.i from 640f, used for near-square images.
 */
internal object MiddleImageWidthProvider : () -> Int {
    override fun invoke(): Int {
        return b_2.i(640f)
    }
}
