/*
 * Shows one secondary reply as a list row, with its layout inflated into this view. setInfo fills
 * in the replier's avatar, nick and formatted time, and decides whether the quoted parent block is
 * shown. The reply text and the parent text arrive as ready-made CharSequences through setContent
 * and setParentContent. setInfo only toggles the parent group, so callers still have to supply the
 * parent text separately.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.view.isGone
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsBelroZoBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.TimeFormatter
import app.post.reply.PostsReplySecondaryItem

class RvItemPostsBelroZo(context: Context) : BaseRvItemConstraintLayout<RvItemPostsBelroZoBinding>(context) {

    override val viewBinding = RvItemPostsBelroZoBinding.inflate(inflater, this)

    init {
        // LinkMovementMethod lets clickable spans inside both texts receive taps. Without it,
        // links would render but not respond.
        viewBinding.tvRvItemPostsBelroZoContent.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvRvItemPostsBelroZoParentContent.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setContent(info: CharSequence) {
        viewBinding.tvRvItemPostsBelroZoContent.text = info
    }

    fun setContentClick(listener: OnClickListener?) {
        viewBinding.tvRvItemPostsBelroZoContent.setClickListener(listener)
    }

    fun setInfo(info: PostsReplySecondaryItem) {
        viewBinding.ivRvItemPostsBelroZoAvatar.loadUrl(info.userInfo.avatarUrl)
        viewBinding.tvRvItemPostsBelroZoNick.text = info.userInfo.nick
        viewBinding.tvRvItemPostsBelroZoTime.text = TimeFormatter.formatTime(info.createTime)
        // The parent group shows only when toContent and the target nick are both non-null and
        // non-blank. A null makes ?.isBlank() yield null, and null != false is true, so null is
        // treated like blank.
        viewBinding.groupRvItemPostsBelroZoParentContent.isGone =
            info.toContent?.isBlank() != false || info.toUserInfo?.nick?.isBlank() != false
    }

    fun setLongClick(listener: OnLongClickListener?) {
        viewBinding.tvRvItemPostsBelroZoContent.setOnLongClickListener(listener)
        // The same listener goes on the content text and on the row itself, so a long press on the
        // text and on the rest of the row both reach it.
        setOnLongClickListener(listener)
    }

    fun setParentContent(sequence: CharSequence?) {
        viewBinding.tvRvItemPostsBelroZoParentContent.text = sequence
    }

}
