package game.hero.ui.element.traditional.base.item

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

abstract class BaseRvItemLinearLayout<VB : ViewBinding> protected constructor() : LinearLayout(
  null
) {

  /**
   * Never assigned here, so reading inflater throws UninitializedPropertyAccessException.
   */
  private lateinit var inflaterLazy: Lazy<LayoutInflater>
  protected val inflater get() = inflaterLazy.value

  protected abstract val viewBinding: VB
}
