/*
 * A list row showing a user's avatar and nick on the comment detail screen. Each setter writes
 * into the inflated binding, and userId is lateinit, so it must be assigned before it is read.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.view.View
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCommentDetailUserBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCommentDetailUser(context: Context) :
    BaseRvItemConstraintLayout<RvItemCommentDetailUserBinding>(context) {

    fun setAvatarUrl(info: String) {
        viewBinding.ivRvItemCommentDetailUserAvatar.loadUrl(info)
    }

    lateinit var userId: String

    /**
     * The listener goes on the whole row rather than on a child view, so a tap anywhere on the row
     * triggers it.
     */
    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setNick(info: String) {
        viewBinding.tvRvItemCommentDetailUserNick.text = info
    }

    override val viewBinding: RvItemCommentDetailUserBinding =
        RvItemCommentDetailUserBinding.inflate(inflater, this)
}
