/*
 * A list row shows one sort option for the rank list. setInfo picks the option's label from the
 * shared sortLabels map. setIsCurrent marks the active option as selected and blocks taps on it,
 * so only the other options respond to setClick.
 */
package game.hero.ui.element.traditional.page.home.index.rank.rv

import android.content.Context
import game.hero.data.entity.index.GarviVexSort
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemGarviVexSortBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemGarviVexSort(context: Context) :
    BaseRvItemConstraintLayout<RvItemGarviVexSortBinding>(context) {
    private val binding = RvItemGarviVexSortBinding.inflate(inflater, this)
    override val viewBinding: RvItemGarviVexSortBinding
        get() = binding

    fun setClick(clickListener: OnClickListener?) {
        viewBinding.tvGarviVexSort.setClickListener(clickListener)
    }

    fun setInfo(info: GarviVexSort) {
        // A sort with no entry in sortLabels falls back to the blank string resource instead of
        // failing.
        viewBinding.tvGarviVexSort.setText(sortLabels[info] ?: R.string.string_common_blank)
    }

    fun setIsCurrent(isCurrent: Boolean) {
        viewBinding.tvGarviVexSort.isSelected = isCurrent
        // The current option is selected and not clickable, so tapping the active sort does
        // nothing, while the other options stay clickable.
        viewBinding.tvGarviVexSort.isClickable = isCurrent.not()
    }

    companion object {
        /**
         * Each sort maps to its label resource; adding an GarviVexSort value needs an entry here
         * or it renders blank.
         */
        val sortLabels by lazy {
            // Built once on first access and shared by every row, since it sits in the companion
            // object. Lookups use each sort's instance value as the key.
            mapOf(
                GarviVexSort.Week.instance to R.string.string_index_rank_sort_dload_recent,
                GarviVexSort.Hot.instance to R.string.string_index_rank_sort_hot,
                GarviVexSort.Total.instance to R.string.string_index_rank_sort_dload_total,
                GarviVexSort.DloadTime.instance to R.string.string_index_rank_sort_dload_time,
                GarviVexSort.StockTime.instance to R.string.string_index_rank_sort_stock_time,
                GarviVexSort.PubTime.instance to R.string.string_index_rank_sort_pub_time,
                GarviVexSort.UpdateTime.instance to R.string.string_index_rank_sort_update_time,
            )
        }
    }
}
