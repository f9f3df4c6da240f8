/*
 * Shows a course author row with avatar, nickname and optional signature, and lets the caller
 * attach one click handler to the row's background view.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import android.view.View

import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailUserBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCourseDetailUser(context: Context) :
    BaseRvItemConstraintLayout<RvItemCourseDetailUserBinding>(context) {
    private val mBinding = RvItemCourseDetailUserBinding.inflate(inflater, this)
    override val viewBinding get() = mBinding

    /**
     * Passing null forwards null to setClickListener, which lets a recycled item drop a handler
     * set earlier.
     */
    fun setClick(listener: View.OnClickListener?) {
        mBinding.bgRvItemCourseDetailUser.setClickListener(listener)
    }

    fun setInfo(info: SimpleUserInfo3) {
        mBinding.ivRvItemCourseDetailUser.loadUrl(info.avatarUrl)
        mBinding.tvRvItemCourseDetailUserNick.text = info.nick
        // A signature that is empty or only whitespace hides the view rather than leaving a blank
        // line in the row.
        mBinding.tvRvItemCourseDetailUserSignature.visibility =
            if (info.signature.isBlank()) View.GONE else View.VISIBLE
        mBinding.tvRvItemCourseDetailUserSignature.text = info.signature
    }
}
