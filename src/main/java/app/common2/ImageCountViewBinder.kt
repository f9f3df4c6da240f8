/*
 * Fills an image-count badge, hiding it for counts below two.
 */
package app.common2

import androidx.core.view.isGone
import game.hero.ui.element.traditional.databinding.IncludeCommonImageCountBinding

/**
 * 图集数量角标绑定
 */
object ImageCountViewBinder {
    fun bindCount(viewBinding: IncludeCommonImageCountBinding, count: Int) {
        viewBinding.flowImageCount.isGone = count < 2
        // The text is updated even when the badge is hidden.
        viewBinding.tvImageCount.text = "$count"
    }
}
