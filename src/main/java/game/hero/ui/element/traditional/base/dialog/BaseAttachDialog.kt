/*
 * Base for XPopup attach popups: subclasses supply layoutRes, which getImplLayoutId hands to the
 * popup, and createBinding, which wraps popupImplView the first time viewBinding is read.
 */
package game.hero.ui.element.traditional.base.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
abstract class BaseAttachDialog<VB : ViewBinding>(fragment: Fragment) : AttachPopupView(fragment.requireContext()) {

    protected val viewBinding: VB by lazy {
        createBinding(popupImplView)
    }

    protected abstract val layoutRes : Int

    protected abstract fun createBinding(view: View): VB

    final override fun getImplLayoutId(): Int {
        return layoutRes
    }
}
