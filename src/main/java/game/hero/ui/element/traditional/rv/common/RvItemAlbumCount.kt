/*
 * A RecyclerView item view that shows a count and forwards clicks on its background.
 */
package game.hero.ui.element.traditional.rv.common

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemAlbumCountBinding
import game.hero.ui.element.traditional.ext.setClickAction

@StabilityInferred(parameters = 0)
class RvItemAlbumCount @JvmOverloads constructor(context: Context) : BaseRvItemConstraintLayout<RvItemAlbumCountBinding>(context) {
    override val viewBinding = RvItemAlbumCountBinding.inflate(inflater, this)

    fun setClick(onClick: (() -> Unit)?) {
        // Click handling is attached to the background view, and a null lambda is passed through
        // as is.
        viewBinding.bgRvItemAlbumCount.setClickAction(onClick)
    }

    fun setInfo(count: Int) {
        // Any Int, including zero or a negative value, is shown as plain decimal text.
        viewBinding.tvRvItemAlbumCount.text = count.toString()
    }
}
