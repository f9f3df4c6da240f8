/*
 * Shows one store region as a list item, with an image and the region's full name both chosen from
 * a StoreAreaParam value. setClick attaches an action to the whole item. The view holds no state
 * of its own beyond the binding, which is inflated once when the view is built.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import app.common2.AreaResources
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchHomeAreaBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSearchHomeArea(context: Context) : BaseRvItemConstraintLayout<RvItemSearchHomeAreaBinding>(context) {
    override val viewBinding: RvItemSearchHomeAreaBinding
        get() = mBinding

    /**
     * The when is used as an expression with no else branch, so it must list every StoreAreaParam
     * value, and adding a region will not compile until a drawable is mapped here. The label comes
     * from AreaResources rather than this table, so the image and the text for a region are looked
     * up separately.
     */
    fun setArea(info: StoreAreaParam) {
        viewBinding.ivRvItemSearchHomeArea.setImageResource(
            when (info) {
                StoreAreaParam.Japan -> R.drawable.ic_search_home_area_jp
                StoreAreaParam.Korea -> R.drawable.ic_search_home_area_kr
                StoreAreaParam.Philippines -> R.drawable.ic_search_home_area_ph
                StoreAreaParam.Thailand -> R.drawable.ic_search_home_area_th
                StoreAreaParam.TaiWan -> R.drawable.ic_search_home_area_china
                StoreAreaParam.Usa -> R.drawable.ic_search_home_area_usa
                StoreAreaParam.Singapore -> R.drawable.ic_search_home_area_singapore
                StoreAreaParam.Brazil -> R.drawable.ic_search_home_area_brazil
                StoreAreaParam.Canada -> R.drawable.ic_search_home_area_canada
                StoreAreaParam.England -> R.drawable.ic_search_home_area_england
                StoreAreaParam.Indonesia -> R.drawable.ic_search_home_area_indonesia
                StoreAreaParam.Malaysia -> R.drawable.ic_search_home_area_malaysia
                StoreAreaParam.Belarus -> R.drawable.ic_search_home_area_belarus
            }
        )

        viewBinding.tvRvItemSearchHomeArea.setText(AreaResources.getStoreAreaFullNameRes(info))
    }

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    private val mBinding = RvItemSearchHomeAreaBinding.inflate(inflater, this)
}
