/*
 * Bottom dialog with one text field that reports its edited text to confirmBlock, together with
 * the InputType given by setInput. Callers chain setInput before showing; it stores the type and
 * the starting text and queues a text setter that onShow runs once and then clears. Confirm
 * dismisses the dialog and hands the text on only if it changed.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogSolveRioInputBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setTextIfChanged

@SuppressLint("ViewConstructor")
class SolveRioInputDialog(
    fragment: Fragment,
    private val confirmBlock: (type: InputType, input: String) -> Unit
) : BaseBottomDialog<DialogSolveRioInputBinding>(fragment) {

    sealed class InputType {
        object Create : InputType()
        object Edit : InputType()
        object Paste : InputType()
        object Empty : InputType()
        object Clipboard : InputType()
    }

    /**
     * Stays null until setInput is called, and confirm then reports nothing.
     */
    private var inputType: InputType? = null
    private var initialInput: String? = null
    private var onDismissAction: (() -> Unit)? = null

    override val layoutRes = R.layout.dialog_manage_apk_input

    override fun createBinding(rootView: View) = DialogSolveRioInputBinding.bind(rootView)

    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogSolveRioCancel.setClickAction {
            dismiss()
        }
        viewBinding.btnDialogSolveRioConfirm.setClickAction {
            this@SolveRioInputDialog.dismissWith {
                // Null text reads as "". So with initialInput "", an untouched field is not
                // reported; after setInput(Edit, "abc"), confirming "abc" also reports nothing.
                val input = viewBinding.etDialogSolveRioUrl.text?.toString().orEmpty()
                val t = inputType
                if (input != initialInput && t != null) {
                    confirmBlock.invoke(t, input)
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Cleared after running, so a later show does not overwrite what the user typed unless
        // setInput is called again.
        onDismissAction?.invoke()
        onDismissAction = null
    }

    fun setInput(type: InputType, input: String): SolveRioInputDialog {
        inputType = type
        initialInput = input
        // The text is applied later, once the view binding is available
        onDismissAction = {
            val editText = viewBinding.etDialogSolveRioUrl
            editText.setTextIfChanged(input)
        }
        return this
    }

}
