/*
 * Renders one verification log row: it loads the user's avatar, then builds the text from the
 * nick, the formatted time and a status string, with no separators between them. The `when` is
 * used as an expression with no else branch, so it has to cover every status. A new status
 * therefore won't compile until it is mapped here.
 */
package game.hero.ui.element.traditional.page.verify.posts.detail.rv

import android.content.Context
import app.verify.posts.DorlaDorLog
import app.verify.posts.DorlaDorStatus
import app.common2.TimeFormatter
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemDorlaDorDetailLogBinding
import game.hero.ui.element.traditional.ext.loadUrl

class RvItemDorlaDorDetailLog(context: Context) : BaseRvItemConstraintLayout<RvItemDorlaDorDetailLogBinding>(context) {
  override val viewBinding = RvItemDorlaDorDetailLogBinding.inflate(inflater, this)

  fun setRecord(info: DorlaDorLog) {
    viewBinding.ivDorlaDorDetailLog.loadUrl(info.userInfo.avatarUrl)
    StringBuilder()
      .append(info.userInfo.nick)
      .append(TimeFormatter.formatTime(info.time))
      .append(
        StringUtils.getString(
          when (info.status) {
            DorlaDorStatus.RejectedStatus -> R.string.string_verify_posts_detail_log_ban
            DorlaDorStatus.ApprovedStatus -> R.string.string_verify_posts_detail_log_great
            DorlaDorStatus.FailedStatus -> R.string.string_verify_posts_detail_log_refuse
            DorlaDorStatus.ReviewingStatus -> R.string.string_verify_posts_detail_log_pass
            // A pending record adds the common blank string as its status text.
            DorlaDorStatus.PendingStatus -> R.string.string_common_blank
          }
        )
      )
      .apply {
        // Only this status lists the chosen topics after the text
        if (info.status == DorlaDorStatus.ReviewingStatus) {
          // For topics whose values are A and B this appends "[A,B]", and an empty topic list
          // appends "[]".
          append(info.topicList.joinToString(prefix = "[", postfix = "]", separator = ",") { it.value })
        }
      }.let { viewBinding.tvDorlaDorDetailLog.text = it.toString() }
  }
}
