/*
 * A bottom dialog that always offers a close button and, optionally, two actions: posts and
 * course. Each action button is shown only when its callback is non-null. onCreate wires all three
 * buttons through the view binding, which createBinding builds from the inflated view. A chosen
 * action is passed to dismissWith rather than run directly.
 */
package game.hero.ui.element.traditional.page.community.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogCommunityApkPubBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class CommunityApkPubDialog(
    context: Context,
    private val postsBlock: (() -> Unit)?,
    private val courseBlock: (() -> Unit)?,
) : BaseBottomDialog<DialogCommunityApkPubBinding>(context) {

    override val layoutRes: Int
        get() = R.layout.dialog_community_apk_pub

    // Hides the option when no action is given; otherwise closes the dialog and then runs the action.
    private fun setupOptionalClick(view: View, block: (() -> Unit)?) {
        view.isVisible = block != null
        // Returning here leaves the hidden view with no click handler attached.
        if (block == null) return
        view.setClickAction { dismissWith(block) }
    }

    override fun onCreate() {
        // Close only dismisses the dialog and runs neither callback.
        viewBinding.btnDialogCommunityApkPubClose.setClickAction(::dismiss)
        setupOptionalClick(viewBinding.btnDialogCommunityApkPubPosts, postsBlock)
        setupOptionalClick(viewBinding.btnDialogCommunityApkPubCourse, courseBlock)
    }

    override fun createBinding(view: View): DialogCommunityApkPubBinding {
        return DialogCommunityApkPubBinding.bind(view)
    }
}
