/*
 * A list item that holds only a sort control, made of a click target and a label for the current
 * sort order.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchSortTypeBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.download.PrefKey

class RvItemSearchSortType(context: Context) : BaseRvItemConstraintLayout<RvItemSearchSortTypeBinding>(context) {
    override val viewBinding: RvItemSearchSortTypeBinding
        get() = mBinding

    fun setSortClick(listener: View.OnClickListener?) {
        viewBinding.flowRvItemSearchSortType.setClickListener(listener)
    }

    /**
     * Null hides the control and leaves the label unchanged. Otherwise the when has no else
     * branch, so it must cover every PrefKey value: PlayCountKey gets the hot label and
     * LastDownAtKey the time label, and a new PrefKey value will not compile until it is mapped
     * here.
     */
    fun setSortType(sortType: PrefKey?) {
        viewBinding.flowRvItemSearchSortType.visibility = if (sortType != null) View.VISIBLE else View.GONE
        if (sortType == null) return

        val stringRes = when (sortType) {
            PrefKey.PlayCountKey -> R.string.string_search_sort_hot
            PrefKey.LastDownAtKey -> R.string.string_search_sort_time
        }

        viewBinding.tvRvItemSearchSortType.setText(stringRes)
    }

    private val mBinding = RvItemSearchSortTypeBinding.inflate(inflater, this)
}
