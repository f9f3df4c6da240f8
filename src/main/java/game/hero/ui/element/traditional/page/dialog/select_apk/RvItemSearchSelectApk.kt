/*
 * One row of the apk search list. It inflates its binding into itself, fills the icon and label
 * from a SearchApkInfo, and wires the select button to a listener the caller supplies. The two
 * setters touch separate views, so they can be called in any order.
 */
package game.hero.ui.element.traditional.page.dialog.select_apk

import android.content.Context
import android.view.View
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchSelectApkBinding
import game.hero.ui.element.traditional.ext.loadApkIcon
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSearchSelectApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemSearchSelectApkBinding>(context) {

    override val viewBinding: RvItemSearchSelectApkBinding = RvItemSearchSelectApkBinding.inflate(inflater, this)

    fun setApkInfo(info: SearchApkInfo) = with(viewBinding) {
        ivRvItemSearchSelectApkIcon.loadApkIcon(info.icon)
        tvRvItemSearchSelectApkLabel.text = info.label
    }

    /**
     * The listener, null included, goes straight to setClickListener on the select button.
     */
    fun setSelectClick(listener: View.OnClickListener?) = with(viewBinding) {
        btnRvItemSearchSelectApk.setClickListener(listener)
    }
}
