package game.hero.ui.element.traditional.page.home.square.item

import com.blankj.utilcode.util.ConvertUtils

/**
 * Height passed through ConvertUtils.i from 908f, shared by the tall image layouts.
 */
internal object VerticalImageHeightProvider : () -> Int {
    override fun invoke(): Int {
        return ConvertUtils.dp2px(908f)
    }
}
