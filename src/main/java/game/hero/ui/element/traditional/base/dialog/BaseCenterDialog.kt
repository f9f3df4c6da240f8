/*
 * Base for XPopup center popups, built from a Context or a fragment's context; contentResId
 * becomes the popup layout and createBinding turns popupImplView into viewBinding once, on first
 * read.
 */
package game.hero.ui.element.traditional.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
abstract class BaseCenterDialog<VB : ViewBinding>(context: Context) : CenterPopupView(context) {

    protected val viewBinding: VB by lazy {
        createBinding(popupImplView)
    }

    constructor(fragment: Fragment) : this(fragment.requireContext())

    protected abstract val contentResId: Int

    /**
     * Final, so subclasses can change the layout only through contentResId.
     */
    final override fun getImplLayoutId(): Int {
        return contentResId
    }

    protected abstract fun createBinding(view: View): VB
}
