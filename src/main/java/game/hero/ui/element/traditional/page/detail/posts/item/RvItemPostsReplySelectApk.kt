/*
 * Shows an apk picked while replying to a post as a list row. setInfo fills the icon, label and a
 * formatted version line from a SearchApkInfo, and setBtnClick wires the continue button.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsReplySelectApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemPostsReplySelectApk(context: Context) : BaseRvItemConstraintLayout<RvItemPostsReplySelectApkBinding>(context) {
    override val viewBinding = RvItemPostsReplySelectApkBinding.inflate(inflater, this)

    fun setBtnClick(listener: OnClickListener?) {
        viewBinding.btnRvItemPostsReplySelectApkContinue.setClickListener(listener)
    }

    fun setInfo(info: SearchApkInfo) {
        viewBinding.ivRvItemPostsReplySelectApkIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemPostsReplySelectApkLabel.text = info.label
        // The version name is inserted into a string resource format, so the wording around it
        // comes from resources rather than code.
        viewBinding.tvRvItemPostsReplySelectApkVersion.text = StringUtils.getString(
            R.string.string_posts_reply_select_apk_version_format,
            info.versionName
        )
    }
}
