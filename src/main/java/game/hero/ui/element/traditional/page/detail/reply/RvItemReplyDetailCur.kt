/*
 * Shows the reply being viewed, with avatar, nickname, content and a formatted creation date.
 * Click handling is split between two separate targets: the content text for replying and the
 * avatar for opening the user. setReplyInfo fills every field each time it is called, so a
 * recycled item shows no stale data.
 */
package game.hero.ui.element.traditional.page.detail.reply

import android.content.Context
import android.view.View

import app.common2.TimeFormatter

import game.hero.data.repository.reply.ReplyInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemReplyDetailCurBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemReplyDetailCur(context: Context) :
    BaseRvItemConstraintLayout<RvItemReplyDetailCurBinding>(context) {

    private val mBinding = RvItemReplyDetailCurBinding.inflate(inflater, this)
    override val viewBinding get() = mBinding

    /**
     * The date is formatted by TimeFormatter's formatWithFormatters. Using run makes dateFormat3
     * and dateFormat2 available as members of TimeFormatter.
     */
    fun setReplyInfo(info: ReplyInfo) {
        mBinding.ivRvItemReplyDetailCurAvatar.loadUrl(info.avatarUrl)
        mBinding.tvRvItemReplyDetailCurNick.text = info.nick
        mBinding.tvRvItemReplyDetailCurContent.text = info.content
        // 日期格式化
        mBinding.tvRvItemReplyDetailCurDate.text =
            TimeFormatter.run { formatWithFormatters(info.createdTime, dateFormat3, dateFormat2) }
    }

    /**
     * Only the content text responds to this handler; the rest of the row is not wired. A null
     * listener is passed through as it is.
     */
    fun setReplyClick(listener: View.OnClickListener?) {
        mBinding.tvRvItemReplyDetailCurContent.setClickListener(listener)
    }

    /**
     * The handler is attached to the avatar image only, separate from the content click.
     */
    fun setUserClick(listener: View.OnClickListener?) {
        mBinding.ivRvItemReplyDetailCurAvatar.setClickListener(listener)
    }

}
