/*
 * Static tip row for the patch Uload list: it only inflates its layout into itself and offers no
 * setters, so all of its content comes from the layout.
 */
package game.hero.ui.element.traditional.page.patch.uload.rv

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPatchUloadTipBinding

class RvItemPatchUloadTip(context: Context) : BaseRvItemConstraintLayout<RvItemPatchUloadTipBinding>(context) {

    override val viewBinding: RvItemPatchUloadTipBinding = RvItemPatchUloadTipBinding.inflate(inflater, this)
}
