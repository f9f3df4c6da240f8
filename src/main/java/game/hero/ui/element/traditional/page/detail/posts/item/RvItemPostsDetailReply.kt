/*
 * Builds one reply row of a post detail list from a PostsReplyTopItem: author avatar and nick,
 * optional grade and medal badges, formatted time, an attached image, an optional app card and the
 * reply count. setInfo fills the data views but not the body text, which callers pass to
 * setContent as a CharSequence. Click listeners are attached through separate setters, so data and
 * listeners can be bound apart from each other. Each optional block sets its visibility on every
 * bind, so a recycled row does not keep views from the previous reply.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.StringUtils
import app.common2.PostMediaBinder
import app.common2.TimeFormatter
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailReplyBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatioFromImage
import app.post.reply.PostsReplyTopItem

class RvItemPostsDetailReply(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailReplyBinding>(context) {
    override val viewBinding = RvItemPostsDetailReplyBinding.inflate(inflater, this)

    init {
        // Without LinkMovementMethod, clickable spans in the text given to setContent would draw
        // but not react to taps.
        viewBinding.tvRvItemPostsDetailReplyContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setGrade(info: OssImageInfo?) {
        viewBinding.ivRvItemPostsDetailReplyGrade.apply {
            // Visibility is set before the early return, so a row that showed a badge for an
            // earlier reply hides it when this author has none.
            visibility = if (info == null) View.GONE else View.VISIBLE

            if (info == null) return
            // The view's ratio comes from the image info before the load starts.
            setRatioFromImage(info)
            loadOssImage(info, ImageLoadLevel.Level1)
        }
    }

    private fun setMedal(info: OssImageInfo?) {
        viewBinding.ivRvItemPostsDetailReplyMedal.apply {
            // Works the same way as setGrade, for the medal badge view.
            visibility = if (info == null) View.GONE else View.VISIBLE

            if (info == null) return
            setRatioFromImage(info)
            loadOssImage(info, ImageLoadLevel.Level1)
        }
    }

    fun setApkClick(listener: OnClickListener?) {
        viewBinding.ivRvItemPostsDetailReplyApkIcon.setClickListener(listener)
        // The icon and its background get the same listener, so a tap anywhere on the app card has
        // one effect; a null listener goes to both views alike.
        viewBinding.bgRvItemPostsDetailReplyApk.setClickListener(listener)
    }

    /**
     * setInfo never sets this text, so callers must also call this when binding a reply.
     */
    fun setContent(info: CharSequence) {
        viewBinding.tvRvItemPostsDetailReplyContent.text = info
    }

    fun setContentClick(listener: OnClickListener?) {
        viewBinding.tvRvItemPostsDetailReplyContent.setClickListener(listener)
    }

    fun setImageClick(listener: OnClickListener?) {
        viewBinding.ivRvItemPostsDetailReplyImage.setClickListener(listener)
    }

    fun setInfo(info: PostsReplyTopItem) {
        viewBinding.ivRvItemPostsDetailReplyAvatar.loadUrl(info.authorInfo.avatarUrl)
        viewBinding.tvRvItemPostsDetailReplyNick.text = info.authorInfo.nick
        setGrade(info.authorInfo.gradeImage)
        setMedal(info.authorInfo.medalImage)

        viewBinding.tvRvItemPostsDetailReplyTime.text = TimeFormatter.formatTime(info.createTime)

        PostMediaBinder.bindImage(
            containerView = this,
            imageView = viewBinding.ivRvItemPostsDetailReplyImage,
            longImageView = viewBinding.tvRvItemPostsDetailReplyLongImage,
            info = info.imageInfo,
        )

        // When apkInfo is null only the group is hidden; the icon, label and tag keep their old
        // values but are not shown.
        viewBinding.groupRvItemPostsDetailReplyApk.visibility = if (info.apkInfo == null) View.GONE else View.VISIBLE
        info.apkInfo?.also {
            viewBinding.ivRvItemPostsDetailReplyApkIcon.loadUrl(it.iconUrl)
            viewBinding.tvRvItemPostsDetailReplyApkLabel.text = it.label
            // The version name is put into a shared string resource format rather than shown bare.
            viewBinding.tvRvItemPostsDetailReplyApkTag.text =
                StringUtils.getString(R.string.string_common_version_format, it.versionName)
        }

        // The count group and its text view go to PostMediaBinder together; the same group is the
        // target of setReplyMoreClick.
        PostMediaBinder.bindReplyCount(
            groupView = viewBinding.flowRvItemPostsDetailReplyCount,
            countView = viewBinding.tvRvItemPostsDetailReplyCount,
            replyCount = info.replyCount,
        )
    }

    fun setMoreClick(listener: OnClickListener?) {
        viewBinding.btnRvItemPostsDetailReplyMore.setClickListener(listener)
    }

    fun setReplyMoreClick(listener: OnClickListener?) {
        // The listener sits on the whole count group, not only the number text.
        viewBinding.flowRvItemPostsDetailReplyCount.setClickListener(listener)
    }

    fun setUserClick(listener: OnClickListener?) {
        viewBinding.ivRvItemPostsDetailReplyAvatar.setClickListener(listener)
    }
}
