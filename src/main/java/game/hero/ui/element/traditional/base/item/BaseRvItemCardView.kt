/*
 * Base for list-item views that are Material cards built in code with no XML attributes. It gives
 * subclasses an inflater created on first use and requires them to supply a binding, while config
 * styles the card's colour, elevation and corner radius.
 */
package game.hero.ui.element.traditional.base.item

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.card.MaterialCardView
import game.hero.ui.element.traditional.R

abstract class BaseRvItemCardView<VB : ViewBinding> @JvmOverloads constructor(
  context: Context
) : MaterialCardView(context, null, androidx.cardview.R.style.CardView) {

  private val inflaterLazy = lazy {
    LayoutInflater.from(context)
  }

  /**
   * Defaults give a white card with a 6dp corner radius.
   */
  protected fun config(
    @ColorInt bgColor: Int = ColorUtils.getColor(R.color.colorFFFFFFFF),
    elevation: Float? = null,
    cornerRadius: Float = SizeUtils.dp2px(6f) * 1F
  ) {
    setCardBackgroundColor(bgColor)
    // A null elevation keeps the elevation from the card style.
    if (elevation != null) {
      setCardElevation(elevation)
    }
    // Radius is in pixels; the 6dp default is converted by dp2px.
    radius = cornerRadius
  }

  protected val inflater get() = inflaterLazy.value

  protected abstract val viewBinding: VB
}
