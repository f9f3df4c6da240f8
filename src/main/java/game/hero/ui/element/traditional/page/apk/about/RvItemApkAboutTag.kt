/*
 * Defines the Epoxy item view behind RvItemApkAboutTagModel_, drawn as one tag chip. Only the
 * KeyValue's value is displayed, while its key serves as the model id in the fragment.
 */
package game.hero.ui.element.traditional.page.apk.about

import android.content.Context
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemApkAboutTagBinding

/**
 * Wrap-sized in both directions so the flexbox layout manager can place several chips per row.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class RvItemApkAboutTag @JvmOverloads constructor(
    context: Context
) : BaseRvItemConstraintLayout<RvItemApkAboutTagBinding>(context) {

    private val binding = RvItemApkAboutTagBinding.inflate(inflater, this)

    override val viewBinding get() = binding

    @ModelProp
    fun setInfo(info: KeyValue) {
        binding.tvRvItemApkAboutTag.text = info.value
    }

}
