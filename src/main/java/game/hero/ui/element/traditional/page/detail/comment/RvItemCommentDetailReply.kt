/*
 * A list row for one reply on the comment detail screen. It inflates its layout into itself and
 * offers setters that write the avatar, nick, times, content, reply count and nested child rows
 * into the bound views. replyId and userId are lateinit, so reading either one before it is
 * assigned throws.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import app.common2.TimeFormatter
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCommentDetailReplyBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
// Aliased so the call is not resolved to EpoxyRecyclerView's own setModels member.
import game.hero.ui.element.traditional.ext.setModelsWithHolders as setModelsExt

class RvItemCommentDetailReply(context: Context) :
    BaseRvItemConstraintLayout<RvItemCommentDetailReplyBinding>(context) {

    fun setAvatarClick(listener: View.OnClickListener?) {
        viewBinding.ivRvItemCommentDetailReplyAvatar.setClickListener(listener)
    }

    fun setAvatarUrl(info: String) {
        viewBinding.ivRvItemCommentDetailReplyAvatar.loadUrl(info)
    }

    fun setNick(info: String) {
        viewBinding.tvRvItemCommentDetailReplyNick.text = info
    }

    /**
     * The same timestamp is rendered twice: dateFormat2 goes into the time view and dateFormat1
     * into the date view.
     */
    fun setCreateTime(info: Long) {
        viewBinding.tvRvItemCommentDetailReplyTime.text =
            TimeFormatter.formatWith(info, TimeFormatter.dateFormat2)
        viewBinding.tvRvItemCommentDetailReplyDate.text =
            TimeFormatter.formatWith(info, TimeFormatter.dateFormat1)
    }

    fun setContent(info: String) {
        viewBinding.tvRvItemCommentDetailReply.text = info
    }

    fun setReplyCount(info: Long) {
        // The string template writes the raw number, so a count of 0 shows as "0" rather than
        // blank.
        viewBinding.tvRvItemCommentDetailReplyCount.text = "$info"
    }

    lateinit var replyId: String

    /**
     * The nested list is hidden with GONE when there are no child models, so an empty list takes
     * no space in the row.
     */
    fun setChildModel(info: List<EpoxyModel<*>>) {
        viewBinding.rvRvItemCommentDetailReplyContent.setModelsExt(info)
        viewBinding.rvRvItemCommentDetailReplyContent.visibility =
            if (info.isEmpty()) View.GONE else View.VISIBLE
    }

    lateinit var userId: String

    /**
     * The content text and the count text share one listener, so tapping either runs the same
     * action. The listener, null included, is passed straight through.
     */
    fun setReplyClick(listener: View.OnClickListener?) {
        viewBinding.tvRvItemCommentDetailReply.setClickListener(listener)
        viewBinding.tvRvItemCommentDetailReplyCount.setClickListener(listener)
    }

    /**
     * The two-argument inflate attaches the layout to this view as its parent, using the base
     * class's inflater.
     */
    override val viewBinding: RvItemCommentDetailReplyBinding =
        RvItemCommentDetailReplyBinding.inflate(inflater, this)
}
