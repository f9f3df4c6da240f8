/*
 * Bottom dialog listing up to four publish options and a close button, each option driven by a
 * callback the caller passes in. onCreate binds the close button to a plain dismiss, then hands
 * each option button and its callback to bindOptionalAction, so which buttons appear depends only
 * on which callbacks are non-null.
 */
package game.hero.ui.element.traditional.page.home.square.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogSquarePublishMoreBinding
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class SquarePublishMoreDialog(
    fragment: Fragment,
    private val shortBlock: (() -> Unit)?,
    private val longBlock: (() -> Unit)?,
    private val uploadBlock: (() -> Unit)?,
    private val patchBlock: (() -> Unit)?
) : BaseBottomDialog<DialogSquarePublishMoreBinding>(fragment) {

    override val layoutRes: Int
        get() = R.layout.dialog_square_publish_more

    override fun createBinding(view: View) = DialogSquarePublishMoreBinding.bind(view)

    override fun onCreate() {
        viewBinding.apply {
            btnDialogSquarePubMoreClose.setClickAction { dismiss() }
            bindOptionalAction(
                view = btnDialogSquarePubMoreShort,
                action = shortBlock
            )
            bindOptionalAction(
                view = btnDialogSquarePubMoreLong,
                action = longBlock
            )
            bindOptionalAction(
                view = btnDialogSquarePubMoreUload,
                action = uploadBlock
            )
            bindOptionalAction(
                view = btnDialogSquarePubMorePatch,
                action = patchBlock
            )
        }
    }

    // Hides the entry without an action; otherwise runs the action once the dialog is dismissed.
    private fun bindOptionalAction(view: View, action: (() -> Unit)?) {
        // Visibility is set in both cases rather than only hidden, so the button's state depends
        // solely on whether its action is null.
        view.visibility = if (action == null) View.GONE else View.VISIBLE
        // With no action, no click listener is attached, so a hidden button has nothing to run.
        if (action == null) return
        view.setClickAction {
            dismissWith {
                action?.invoke()
            }
        }
    }
}
