/*
 * Defines the Epoxy item view from which RvItemApkAboutInfoModel_ is generated. Each row shows a
 * title taken from a string resource and a text value, and refreshUi fills up to six of these rows
 * with ids "1" to "6".
 */
package game.hero.ui.element.traditional.page.apk.about

import android.content.Context
import androidx.annotation.StringRes
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemApkAboutInfoBinding

/**
 * The row matches the list width and wraps its height, so a long info value makes the row taller.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RvItemApkAboutInfo @JvmOverloads constructor(
    context: Context
) : BaseRvItemConstraintLayout<RvItemApkAboutInfoBinding>(context) {

    private val binding = RvItemApkAboutInfoBinding.inflate(inflater, this)

    override val viewBinding get() = binding

    @ModelProp
    fun setTitle(@StringRes info: Int) {
        binding.tvRvItemApkAboutInfoTitle.setText(info)
    }


    @ModelProp
    fun setInfo(info: String) {
        binding.tvRvItemApkAboutInfoInfo.text = info
    }

}
