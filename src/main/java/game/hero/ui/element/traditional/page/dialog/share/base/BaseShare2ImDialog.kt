/*
 * Is the base for bottom share dialogs that use the common share layout. onCreate links the close
 * button to smartDismiss and adds spacing to the bottom button list, and subclasses then fill or
 * hide that list.
 */
package game.hero.ui.element.traditional.page.dialog.share.base

import android.content.Context
import android.view.View

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogCommonShareBinding
import game.hero.ui.element.traditional.ext.setClickAction

import com.fondesa.recyclerviewdivider.dividerBuilder

@StabilityInferred(parameters = 0)
abstract class BaseShare2ImDialog(context: Context) : BaseBottomDialog<DialogCommonShareBinding>(context) {

    /**
     * Lets a dialog be built from a Fragment. requireContext() throws if the fragment is not
     * attached.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext())

    /**
     * Subclasses must call super first, or they lose the close action and the spacing between
     * buttons.
     */
    @CallSuper
    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogCommonShareClose.setClickAction(::smartDismiss)
        // Spacing between the share buttons
        context.dividerBuilder()
            .asSpace()
            .size(48, 3)
            .build()
            .addTo(viewBinding.rvDialogCommonShareBtn)
    }

    override val layoutRes: Int
        get() = R.layout.dialog_common_share

    /**
     * Final so that every subclass binds the same view that layoutRes inflates, which keeps
     * viewBinding's type consistent.
     */
    final override fun createBinding(view: View): DialogCommonShareBinding {
        return DialogCommonShareBinding.bind(view)
    }
}
