/*
 * Recycler row that shows a version number as text.
 */
package game.hero.ui.element.traditional.page.chat.manage.user

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageUserVersionBinding

class RvItemManageUserVersion(context: Context) : BaseRvItemConstraintLayout<RvItemManageUserVersionBinding>(context) {
    override val viewBinding = RvItemManageUserVersionBinding.inflate(inflater, this)
    fun setInfo(version: Long) {
        // This is a plain decimal conversion with no grouping or prefix, so 1024 shows as 1024.
        viewBinding.tvRvItemManageUserVersion.text = version.toString()
    }
}
