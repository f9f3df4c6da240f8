/*
 * Child reply row whose avatar click reports the bound reply's uid and nick to an optional
 * callback. The caller must set replyInfo before the avatar can be tapped. The two colors are
 * shared by every instance and resolved on first use.
 */
package game.hero.ui.element.traditional.page.detail.reply

import android.content.Context

import com.blankj.utilcode.util.ColorUtils

import game.hero.data.repository.reply.ReplyInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemReplyDetailChildBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemReplyDetailChild(context: Context) :
    BaseRvItemConstraintLayout<RvItemReplyDetailChildBinding>(
        context,
    ) {

    companion object {
        /**
         * Lazy and in the companion object, so the color is resolved once per process rather than
         * once per row.
         */
        private val primaryColor by lazy {
            ColorUtils.getColor(R.color.colorPrimary)
        }
        private val darkTextColor by lazy {
            ColorUtils.getColor(R.color.colorFF333333)
        }

    }

    private val mBinding = RvItemReplyDetailChildBinding.inflate(inflater, this)
    override val viewBinding get() = mBinding

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so an avatar
     * tap before binding would crash.
     */
    lateinit var replyInfo: ReplyInfo

    var replyBlock: ((ReplyInfo) -> Unit)? = null
    var toUserBlock: ((uid: String, nick: String) -> Unit)? = null

    /**
     * The handler reads replyInfo and toUserBlock at click time, so rebinding or swapping the
     * callback later still works. With no callback set, a tap does nothing.
     */
    init {
        viewBinding.ivRvItemReplyDetailChildAvatar.setClickAction {
            toUserBlock?.invoke(replyInfo.uid, replyInfo.nick)
        }
    }
}
