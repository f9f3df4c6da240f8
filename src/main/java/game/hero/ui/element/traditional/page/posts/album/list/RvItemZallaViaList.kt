/*
 * Renders one post row of an album's post list by inflating its layout into itself and filling the
 * views from a ZallaViaListItem. The list owner attaches listeners through the click setters and
 * calls setInfo on each bind. setContent supplies the body text separately, so a caller can pass
 * styled text with clickable spans. The image area shows only the first image, next to a count of
 * all images.
 */
package game.hero.ui.element.traditional.page.posts.album.list

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import album.ZallaViaListItem
import app.common2.ImageCountViewBinder
import app.common2.PostMediaBinder
import app.common2.TimeFormatter
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.IncludeCommonImageCountBinding
import game.hero.ui.element.traditional.databinding.RvItemZallaViaListBinding
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.loadUrl

class RvItemZallaViaList(context: Context) :
        BaseRvItemConstraintLayout<RvItemZallaViaListBinding>(context) {

    private val binding = RvItemZallaViaListBinding.inflate(inflater, this)

    override val viewBinding: RvItemZallaViaListBinding
        get() = binding

    /**
     * Bound lazily against this view, so the lookup runs on first use, after the layout has
     * already been inflated into it at construction.
     */
    private val imageCountBinding by lazy {
        IncludeCommonImageCountBinding.bind(this)
    }

    init {
        // Lets clickable spans in the content text react to taps; without it, links in text passed
        // to setContent would not respond.
        binding.tvRvItemZallaViaListContent.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setContent(info: CharSequence) {
        binding.tvRvItemZallaViaListContent.text = info
    }

    fun setUserClick(listener: View.OnClickListener?) {
        binding.ivRvItemZallaViaListAvatar.setClickListener(listener)
    }

    fun setImageClick(listener: View.OnClickListener?) {
        binding.ivRvItemZallaViaListImage.setClickListener(listener)
    }

    fun setLikeClick(listener: View.OnClickListener?) {
        // The count text and the icon share one listener, so tapping either one triggers the same
        // action.
        binding.tvRvItemZallaViaListLike.setClickListener(listener)
        binding.ivRvItemZallaViaListLike.setClickListener(listener)
    }

    fun setInfo(info: ZallaViaListItem) {
        val avatarUrl = info.userInfo.avatarUrl
        binding.ivRvItemZallaViaListAvatar.loadUrl(avatarUrl)
        binding.tvRvItemZallaViaListNick.text = info.userInfo.nick
        val date = TimeFormatter.formatTime(info.createTime)
        binding.tvRvItemZallaViaListDate.text = date

        binding.tvRvItemZallaViaListLike.text = info.likeCount.toString()
        val likeResId = if (info.hasLiked) R.drawable.ic_common_like_true else R.drawable.ic_common_like_false
        binding.ivRvItemZallaViaListLike.setImageResource(likeResId)
        // The reply button is set to GONE, so it takes no space, when the reply count is zero or
        // below.
        binding.btnRvItemZallaViaListReply.visibility = if (info.replyCount > 0) View.VISIBLE else View.GONE
        PostMediaBinder.bindReplyCount(
            binding.btnRvItemZallaViaListReply,
            binding.btnRvItemZallaViaListReply,
            info.replyCount,
        )
        ImageCountViewBinder.bindCount(imageCountBinding, info.imageList.size)
        // This is null when the post has no images, and that null is passed on to bindImage.
        val firstImageInfo = info.imageList.firstOrNull()
        PostMediaBinder.bindImage(
            this,
            binding.ivRvItemZallaViaListImage,
            binding.tvRvItemZallaViaListLongImage,
            firstImageInfo,
        )
    }
}
