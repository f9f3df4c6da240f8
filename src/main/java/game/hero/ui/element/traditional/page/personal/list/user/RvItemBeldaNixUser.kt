/*
 * Row view for one user in the lists. setInfo binds the avatar, the nickname and the follow
 * button, while setBtnClick and setClick attach separate handlers to the button and to the row
 * itself.
 */
package game.hero.ui.element.traditional.page.personal.list.user

import android.content.Context
import android.view.View
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemBeldaNixUserBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import app.user.PersonalUserItem

class RvItemBeldaNixUser : BaseRvItemConstraintLayout<RvItemBeldaNixUserBinding> {
    constructor(context: Context) : super(context)

    override  val  viewBinding = RvItemBeldaNixUserBinding.inflate(inflater, this)

    fun setBtnClick(click: View.OnClickListener?) {
        viewBinding.btnRvItemBeldaNix.setClickListener(click)
    }

    fun setTimeText(title: String) {
        viewBinding.tvRvItemBeldaNixTime.text = title
    }

    fun setClick(click: View.OnClickListener?) {
        // Attaches to the whole row rather than the follow button, so taps outside the button take
        // this path.
        setClickListener(click)
    }

    fun setInfo(info: PersonalUserItem) {
        viewBinding.ivRvItemBeldaNixAvatar.loadUrl(info.userInfo.avatarUrl)
        viewBinding.tvRvItemBeldaNixNick.text = info.userInfo.nick
        // The button's selected state mirrors hasFollowed.
        viewBinding.btnRvItemBeldaNix.isSelected = info.hasFollowed
        // The label is chosen from both flags: both true gives status4, only hasFollowMe gives
        // status3, only hasFollowed gives status2, and neither gives status1. For example,
        // hasFollowMe=true with hasFollowed=false yields status3.
        val status = info.run {
            if (hasFollowMe && hasFollowed) R.string.string_common_follow_status4
            else if (hasFollowMe) R.string.string_common_follow_status3
            else if (hasFollowed) R.string.string_common_follow_status2
            else R.string.string_common_follow_status1
        }
        viewBinding.btnRvItemBeldaNix.setText(status)
    }
}
