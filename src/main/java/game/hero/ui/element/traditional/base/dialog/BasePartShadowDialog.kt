/*
 * Base for XPopup part-shadow popups, created by subclasses from a fragment's context, whose
 * layout comes from getLayoutRes via the final getImplLayoutId; viewBinding unwraps
 * viewBindingLazy with !! and returns its value.
 */
package game.hero.ui.element.traditional.base.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.impl.PartShadowPopupView

@SuppressLint("ViewConstructor")
abstract class BasePartShadowDialog<VB : ViewBinding> protected constructor(fragment: Fragment) : PartShadowPopupView(fragment.requireContext()) {

    // Never assigned in this class, so reading viewBinding throws.
    private var viewBindingLazy: Lazy<VB>? = null

    protected val viewBinding: VB
        get() = viewBindingLazy!!.value

    protected abstract fun getLayoutRes() : Int

    final override fun getImplLayoutId(): Int {
        return getLayoutRes()
    }
}
