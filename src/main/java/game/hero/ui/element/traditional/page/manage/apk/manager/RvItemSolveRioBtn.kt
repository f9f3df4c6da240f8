/*
 * A list item with four toggle buttons: hide detail, hide index, set advertise and set recommend.
 * Each Boolean setter marks its button selected and picks the label to match. Each click setter
 * passes its callback, which may be null, to setClickAction. State and click handling are set
 * separately, so a caller that rebinds the item must call both kinds of setter.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager

import android.content.Context
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSolveRioBtnBinding
import game.hero.ui.element.traditional.ext.setClickAction

class RvItemSolveRioBtn(context: Context) :
    BaseRvItemConstraintLayout<RvItemSolveRioBtnBinding>(context) {

    /**
     * The binding is inflated into this layout while the object is built, so every setter can
     * reach the buttons at once.
     */
    override val viewBinding: RvItemSolveRioBtnBinding =
        RvItemSolveRioBtnBinding.inflate(inflater, this)

    /**
     * For true, the button is selected and shows the cancel text; for false, it is unselected and
     * shows the plain action text.
     */
    fun setHideDetail(value: Boolean) {
        viewBinding.btnSolveRioHideDetail.isSelected = value
        viewBinding.btnSolveRioHideDetail.setText(if (value) R.string.string_manage_apk_hide_detail_cancel else R.string.string_manage_apk_hide_detail)
    }

    /**
     * This only attaches the handler and does not change the selected state; the caller updates
     * the state through setHideDetail.
     */
    fun setHideDetailClick(value: (() -> Unit)?) {
        viewBinding.btnSolveRioHideDetail.setClickAction(value)
    }

    fun setHideIndex(value: Boolean) {
        viewBinding.btnSolveRioHideIndex.isSelected = value
        viewBinding.btnSolveRioHideIndex.setText(if (value) R.string.string_manage_apk_hide_index_cancel else R.string.string_manage_apk_hide_index)
    }

    fun setHideIndexClick(value: (() -> Unit)?) {
        viewBinding.btnSolveRioHideIndex.setClickAction(value)
    }

    fun setIsAdvertise(value: Boolean) {
        viewBinding.btnSolveRioSetAdvertise.isSelected = value
        viewBinding.btnSolveRioSetAdvertise.setText(if (value) R.string.string_manage_apk_set_advertise_cancel else R.string.string_manage_apk_set_advertise)
    }

    fun setIsAdvertiseClick(value: (() -> Unit)?) {
        viewBinding.btnSolveRioSetAdvertise.setClickAction(value)
    }

    fun setIsRecommend(value: Boolean) {
        viewBinding.btnSolveRioSetRecommend.isSelected = value
        viewBinding.btnSolveRioSetRecommend.setText(if (value) R.string.string_manage_apk_set_recommend_cancel else R.string.string_manage_apk_set_recommend)
    }

    fun setIsRecommendClick(value: (() -> Unit)?) {
        viewBinding.btnSolveRioSetRecommend.setClickAction(value)
    }
}
