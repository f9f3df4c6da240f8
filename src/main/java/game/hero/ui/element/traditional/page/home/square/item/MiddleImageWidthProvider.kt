package game.hero.ui.element.traditional.page.home.square.item

import com.blankj.utilcode.util.ConvertUtils

/**
 * Width passed through ConvertUtils.i from 640f, used for near-square images.
 */
internal object MiddleImageWidthProvider : () -> Int {
    override fun invoke(): Int {
        return ConvertUtils.dp2px(640f)
    }
}
