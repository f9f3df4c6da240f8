/*
 * Draws one row of the store area picker: setParam fills in the area icon and full name, and
 * setIsCur marks the selected row.
 */
package game.hero.ui.element.traditional.page.home.store

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemStoreAreaSelectBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.common2.AreaResources

class RvItemStoreAreaSelect(context: Context) :
    BaseRvItemConstraintLayout<RvItemStoreAreaSelectBinding>(context) {

    override val viewBinding = RvItemStoreAreaSelectBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    /**
     * The selected row shows its check image and stops taking taps; every other row stays
     * tappable.
     */
    fun setIsCur(isCur: Boolean) {
        viewBinding.ivRvItemStoreAreaSelected.isVisible = isCur
        isClickable = !isCur
    }

    /**
     * Uses the full area name here, while the search bar shows the short name for the same area.
     */
    fun setParam(info: StoreAreaParam) {
        viewBinding.ivRvItemStoreAreaSelectIcon.setImageResource(AreaResources.getAreaIconRes(info))
        viewBinding.tvRvItemStoreAreaSelect.setText(AreaResources.getStoreAreaFullNameRes(info))
    }
}
