/*
 * Base for LinearLayout list items built in code, giving subclasses an inflater created on first
 * use and requiring a protected binding.
 */
package game.hero.ui.element.traditional.base.item

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

abstract class BaseRvItemLinearLayout<VB : ViewBinding> protected constructor(
  context: Context
) : LinearLayout(
  context
) {

  private val inflaterLazy = lazy {
    LayoutInflater.from(context)
  }
  protected val inflater get() = inflaterLazy.value

  protected abstract val viewBinding: VB
}
