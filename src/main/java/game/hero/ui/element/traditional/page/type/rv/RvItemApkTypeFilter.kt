/*
 * Renders one filter group: an icon picked from the group key, its title, and the number of
 * options. A nested recycler holds the options as Epoxy models, which the caller supplies
 * separately through setModelList.
 */
package game.hero.ui.element.traditional.page.type.rv

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.filter.ApkTypeFilterItem
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemApkTypeFilterBinding

class RvItemApkTypeFilter(context: Context) :
    BaseRvItemConstraintLayout<RvItemApkTypeFilterBinding>(context) {

    override val viewBinding: RvItemApkTypeFilterBinding = RvItemApkTypeFilterBinding.inflate(inflater, this)

    init {
        // Runs once per view, so rebinding doesn't stack decorations; it adds a space-only divider
        // that leaves gaps without drawing lines.
        context.dividerBuilder().size(30, 3).asSpace().build().addTo(viewBinding.rvRvItemApkTypeFilter)
    }

    fun setInfo(info: ApkTypeFilterItem) {
        // Any key other than the three listed, including an unexpected one, falls back to the
        // first icon.
        val logoRes = when (info.key) {
            "time" -> R.drawable.ic_apk_type_filter4
            "area" -> R.drawable.ic_apk_type_filter3
            "second_tag" -> R.drawable.ic_apk_type_filter2
            else -> R.drawable.ic_apk_type_filter1
        }
        viewBinding.ivRvItemApkTypeFilter.setImageResource(logoRes)
        viewBinding.tvRvItemApkTypeFilterTitle.text = info.title
        // Shows the option count, so a group with five options displays "5".
        viewBinding.tvRvItemApkTypeFilterCount.text = info.list.size.toString()
    }

    fun setModelList(info: List<EpoxyModel<*>>) {
        viewBinding.rvRvItemApkTypeFilter.setModels(info)
    }
}
