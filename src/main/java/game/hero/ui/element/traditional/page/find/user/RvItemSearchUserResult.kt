/*
 * Displays one user search result as a list row: avatar, nickname, formatted id, a manager badge
 * and a follow button whose selected state and label reflect both follow directions. The row
 * background and the follow button take separate click listeners, and setInfo fills every view
 * from one SearchUserResult on each bind.
 */
package game.hero.ui.element.traditional.page.find.user

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import app.user3.SearchUserResult
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchUserBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSearchUserResult(
    context: Context,
) : BaseRvItemConstraintLayout<RvItemSearchUserBinding>(context) {

    /**
     * Inflated into this layout at construction, so all views exist before any setter runs.
     */
    override val viewBinding = RvItemSearchUserBinding.inflate(inflater, this)

    fun setBtnClick(listener: View.OnClickListener?) {
        viewBinding.btnRvItemSearchUserFollow.setClickListener(listener)
    }

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.bgRvItemSearchUser.setClickListener(listener)
    }

    /* 设置信息 */
    fun setInfo(info: SearchUserResult) {
        viewBinding.ivRvItemSearchUserAvatar.loadUrl(info.avatarUrl)

        viewBinding.tvRvItemSearchUserNick.text = info.nick
        viewBinding.tvRvItemSearchUserId.text = StringUtils.getString(R.string.string_common_id_format, info.id)
        viewBinding.ivRvItemSearchUserManager.isVisible = info.isManager

        // Selected state tracks only hasFollowed, whatever label is chosen below.
        viewBinding.btnRvItemSearchUserFollow.isSelected = info.hasFollowed

        // Both flags are checked first, so the mutual case wins: followed and followed back gives
        // status4, only followed back gives status3, only followed gives status2, and neither
        // gives status1. For example, hasFollowed=false and hasFollowMe=true gives status3.
        val statusString = if (info.hasFollowed && info.hasFollowMe) {
            R.string.string_common_follow_status4
        } else if (info.hasFollowMe) {
            R.string.string_common_follow_status3
        } else if (info.hasFollowed) {
            R.string.string_common_follow_status2
        } else {
            R.string.string_common_follow_status1
        }
        viewBinding.btnRvItemSearchUserFollow.setText(statusString)
    }


}
