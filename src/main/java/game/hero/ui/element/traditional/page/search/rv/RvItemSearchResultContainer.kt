/*
 * Wraps a group of search results in a white, rounded, raised card. A header says whether the
 * results are official or from users, an inner list is filled with Epoxy models, and an optional
 * sort control can be shown or hidden. The card styling is set once when the view is built, and
 * all other content comes from the setters.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.noober.background.drawable.DrawableCreator
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchResultContainerBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.download.PrefKey

class RvItemSearchResultContainer(context: Context) : BaseRvItemConstraintLayout<RvItemSearchResultContainerBinding>(context) {
    override val viewBinding: RvItemSearchResultContainerBinding
        get() = mBinding

    /**
     * The title and icon are always set as a pair, so the header never shows the official text
     * with the user icon or the other way round.
     */
    fun setIsOfficial(isOfficial: Boolean) {
        if (isOfficial) {
            viewBinding.run {
                tvRvItemSearchResultTitle.setText(R.string.string_search_result_official_tip)
                ivRvItemSearchResultIcon.setImageResource(R.mipmap.ic_apk_detail_safe)
            }
        } else {
            viewBinding.run {
                tvRvItemSearchResultTitle.setText(R.string.string_search_result_user_tip)
                ivRvItemSearchResultIcon.setImageResource(R.mipmap.ic_apk_detail_verify)
            }
        }
    }

    fun setModels(info: List<EpoxyModel<*>>) {
        viewBinding.rvRvItemSearchResult.run {
            // The inner list is cleared before the new models are applied, so the card shows only
            // the results from this call.
            clear()
            setModels(info)
        }
    }

    fun setSortClick(listener: View.OnClickListener?) {
        viewBinding.flowRvItemSearchResultSort.setClickListener(listener)
    }

    fun setSortType(sortType: PrefKey?) {
        // A null sort type hides the control and returns before the label is touched. Otherwise,
        // PlayCountKey gets the hot label and LastDownAtKey gets the time label.
        viewBinding.flowRvItemSearchResultSort.visibility = if (sortType != null) View.VISIBLE else View.GONE
        if (sortType == null) return

        val stringRes = when (sortType) {
            PrefKey.PlayCountKey -> R.string.string_search_sort_hot
            PrefKey.LastDownAtKey -> R.string.string_search_sort_time
        }

        viewBinding.tvRvItemSearchResultSort.setText(stringRes)
    }

    /**
     * The white rounded background and the 5-unit elevation are applied once, when the view is
     * built, using ConvertUtils.j for sizing.
     */
    init {
        // Sizes come from sp2px, so they follow the font scale: with a scaled density of 3, the
        // 8sp radius becomes 24px. This block runs before mBinding is inflated, because properties
        // and init blocks run in the order they are declared.
        setBackground(
            DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
                .setCornersRadius(ConvertUtils.sp2px(8f) * 1f)
                .build()
        )
        setElevation(ConvertUtils.sp2px(5f) * 1f)
    }

    private val mBinding = RvItemSearchResultContainerBinding.inflate(inflater, this)
}
