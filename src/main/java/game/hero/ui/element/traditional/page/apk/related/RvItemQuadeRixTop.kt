/*
 * Shows the header row of the related list: the apk icon and label from the page args, plus a
 * stock user block when the args carry one. setUserClick sets the listener on that block.
 */
package game.hero.ui.element.traditional.page.apk.related

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemQuadeRixTopBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.holder.impl.apk.related.QuadeRixArgs

/**
 * Apk related info top.
 * Apk相关信息 top。
 */
class RvItemQuadeRixTop(context: Context) :
    BaseRvItemConstraintLayout<RvItemQuadeRixTopBinding>(context) {

    /**
     * View binding of this ViewHolder.
     */
    override val viewBinding = RvItemQuadeRixTopBinding.inflate(inflater, this)

    /**
     * Bind the apk info and its stock user.
     */
    fun setInfo(info: QuadeRixArgs) {
        viewBinding.ivRvItemQuadeRixTopIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemQuadeRixTopLabel.text = info.label

        val stockUser = info.stockUser
        // The stock user block is hidden when the args have no stock user. Its avatar and nickname
        // are filled only when one is present.
        viewBinding.flowRvItemQuadeRixTopStockUser.isVisible = stockUser != null
        if (stockUser != null) {
            viewBinding.ivRvItemQuadeRixTopStockUser.loadUrl(stockUser.avatarUrl)
            viewBinding.tvRvItemQuadeRixTopStockUser.text = stockUser.nick
        }
    }

    /**
     * Bind a click listener.
     */
    fun setUserClick(listener: View.OnClickListener?) {
        // The listener is set on the whole stock user block, so a tap on either the avatar or the
        // nickname fires it.
        viewBinding.flowRvItemQuadeRixTopStockUser.setClickListener(listener)
    }
}
