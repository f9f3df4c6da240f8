/*
 * Reply prompt row with the current avatar and one button; the avatar URL and the button action
 * are set separately.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailReplyTopBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemPostsDetailReplyTop(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailReplyTopBinding>(context) {
    override val viewBinding = RvItemPostsDetailReplyTopBinding.inflate(inflater, this)

    fun setAvatarUrl(info: String) {
        viewBinding.ivRvItemPostsDetailReplyTopAvatar.loadUrl(info)
    }

    fun setBtnClick(action: (() -> Unit)?) {
        // The action is a Kotlin function rather than an OnClickListener; null is passed on to
        // setClickAction unchanged.
        viewBinding.btnRvItemPostsDetailReplyTop.setClickAction(action)
    }
}
