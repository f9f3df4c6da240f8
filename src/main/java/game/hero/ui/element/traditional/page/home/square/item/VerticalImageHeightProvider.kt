package game.hero.ui.element.traditional.page.home.square.item

import com.blankj.utilcode.util.b_2

/**
 * Height passed through b_2.i from 908f, shared by the tall image layouts.
 */
internal object VerticalImageHeightProvider : () -> Int {
    override fun invoke(): Int {
        return b_2.i(908f)
    }
}
