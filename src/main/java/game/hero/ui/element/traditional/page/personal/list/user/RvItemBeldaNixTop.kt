/*
 * Header row view that shows the already formatted user count in a single text view.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemBeldaNixTopBinding

class RvItemBeldaNixTop : BaseRvItemConstraintLayout<RvItemBeldaNixTopBinding> {

    constructor(context: Context) : super(context)

    override val viewBinding = RvItemBeldaNixTopBinding.inflate(inflater, this)

    /**
     * Takes a finished string; no counting or formatting happens here.
     */
    fun setText(info: String) {
        viewBinding.tvRvItemBeldaNixCount.text = info
    }
}
