/*
 * Base for ConstraintLayout list items built in code, with an inflater created on first use and a
 * binding every subclass supplies, here public.
 */
package game.hero.ui.element.traditional.base.item

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BaseRvItemConstraintLayout<VB : ViewBinding> constructor(
  context: Context
) : ConstraintLayout(context) {

  private val inflaterLazy = lazy {
    LayoutInflater.from(context)
  }

  protected val inflater get() = inflaterLazy.value

  abstract val viewBinding: VB
}
