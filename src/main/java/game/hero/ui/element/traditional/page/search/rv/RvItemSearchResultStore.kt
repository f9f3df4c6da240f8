/*
 * Shows store search results as a white, rounded, raised card that holds one list filled with
 * Epoxy models. Unlike the results container, it has no header or sort control, and setModels
 * passes the models to the inner list without clearing it first.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.noober.background.drawable.DrawableCreator
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchResultStoreBinding

class RvItemSearchResultStore(context: Context) : BaseRvItemConstraintLayout<RvItemSearchResultStoreBinding>(context) {

    override val viewBinding: RvItemSearchResultStoreBinding
        get() = mBinding

    fun setModels(info: List<EpoxyModel<*>>) {
        viewBinding.rvRvItemSearchStore.setModels(info)
    }

    /**
     * The corner radius and elevation are converted with sp2px, so they grow with the user's font
     * scale.
     */
    init {
        setBackground(
            DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
                .setCornersRadius(ConvertUtils.sp2px(8f) * 1f)
                .build()
        )
        setElevation(ConvertUtils.sp2px(5f) * 1f)
    }

    private val mBinding = RvItemSearchResultStoreBinding.inflate(inflater, this)
}
