/*
 * Base for XPopup bottom sheets with the same split as the other popup bases: layoutRes feeds
 * getImplLayoutId, and createBinding wraps popupImplView lazily on the first read of viewBinding.
 */
package game.hero.ui.element.traditional.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
abstract class BaseBottomDialog<VB : ViewBinding> : BottomPopupView {

    protected val viewBinding: VB by lazy {
        createBinding(popupImplView)
    }

    constructor(context: Context) : super(context)
    /**
     * Uses the fragment's context, so it throws if the fragment is not attached yet.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext())

    protected abstract val layoutRes: Int

    protected abstract fun createBinding(view: View): VB

    final override fun getImplLayoutId(): Int {
        return layoutRes
    }
}
