/*
 * A RecyclerView item that shows one image loaded from a string, with clicks handled on that same
 * image view.
 */
package game.hero.ui.element.traditional.rv.common

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemApkIconBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction

@StabilityInferred(parameters = 0)
class RvItemApkIcon @JvmOverloads constructor(context: Context): BaseRvItemConstraintLayout<RvItemApkIconBinding>(context) {
    /**
     * Inflates into this view once; viewBinding is that one instance.
     */
    override val viewBinding = RvItemApkIconBinding.inflate(inflater, this)
    fun setClick(onClick: (() -> Unit)?) {
        // The image itself carries the click action, and a null lambda is handed on unchanged.
        viewBinding.ivRvItemApkIcon.setClickAction(onClick)
    }
    fun setInfo(info: String) {
        // Empty or bad strings are not checked here; loadUrl receives them as is.
        viewBinding.ivRvItemApkIcon.loadUrl(info)
    }
}
