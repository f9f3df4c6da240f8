/*
 * Recycler row showing one user: setInfo loads the avatar from its URL and fills in the nick and
 * id, while setClick attaches a View.OnClickListener to the background view.
 */
package game.hero.ui.element.traditional.page.chat.manage.user

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemManageUserInfoBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemManageUserInfo(context: Context) : BaseRvItemConstraintLayout<RvItemManageUserInfoBinding>(context) {
    override val viewBinding = RvItemManageUserInfoBinding.inflate(inflater, this)

    fun setClick(click: View.OnClickListener?) {
        viewBinding.bgRvItemManageUser.setClickListener(click)
    }

    fun setInfo(user: SimpleUserInfo) {
        viewBinding.ivRvItemManageUserAvatar.loadUrl(user.avatarUrl)
        viewBinding.tvRvItemManageUserNick.text = user.nick
        // The id is formatted through the common id format string, so it shows with that string's
        // surrounding text rather than as a bare number.
        viewBinding.tvRvItemManageUserId.text = StringUtils.getString(R.string.string_common_id_format, user.userId)
    }
}
