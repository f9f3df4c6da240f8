/*
 * Shows a single type as a cell in the grid: an icon loaded at ImageLoadLevel.Level2 from
 * iconInfo, with the typeInfo.value text beneath it. The binding is inflated once when the view is
 * built. Every setter and the base class reach the binding through viewBinding.
 */
package game.hero.ui.element.traditional.page.home.index.type.rv

import android.content.Context
import android.view.View
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemIndexTypeBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickListener
import index.model.IndexTypeInfo

class RvItemIndexType(context: Context) :
    BaseRvItemConstraintLayout<RvItemIndexTypeBinding>(context) {

    private val binding = RvItemIndexTypeBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        // Taps are taken by the background view, not by the root layout. A null listener is passed
        // straight to setClickListener.
        viewBinding.bgRvItemIndexType.setClickListener(listener)
    }

    fun setInfo(info: IndexTypeInfo) {
        viewBinding.ivRvItemIndexType.loadOssImage(info.iconInfo, ImageLoadLevel.Level2)
        viewBinding.tvRvItemIndexType.text = info.typeInfo.value
    }

    override val viewBinding: RvItemIndexTypeBinding
        get() = binding
}
