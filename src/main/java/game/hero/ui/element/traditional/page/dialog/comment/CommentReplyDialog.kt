/*
 * A bottom dialog for typing a comment reply: a text watcher keeps a "count/500" label and the
 * send button's enabled state in step with the typed length. The input is capped at 500
 * characters, and one more filter is appended. Pressing send goes through runOnDismiss with the
 * reply target lookup. onHidden runs any pending action and then drops it.
 */
package game.hero.ui.element.traditional.page.dialog.comment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.duration.InputFilterProvider
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogCommentReplyBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setMaxLength
import forum.ReplyTarget

@SuppressLint("ViewConstructor")
class CommentReplyDialog protected constructor() :
    BaseBottomDialog<DialogCommentReplyBinding>(null) {

    private companion object

    override val layoutRes: Int = 0

    private var pendingAction: (() -> Unit)? = null

    // No reply target is attached to this dialog.
    private fun getReplyTarget(): ReplyTarget? = null

    /**
     * Shows the typed length against the 500-character cap, so 12 characters gives "12/500". The
     * send button is enabled only when at least one character is present.
     */
    private fun updateCountLabel(count: Int) {
        viewBinding.tvDialogCommentReplyCount.text =
            String.format("%d/%d", count, 500)

        viewBinding.btnDialogCommentReply.isEnabled = count > 0
    }

    override fun onCreate() {
        super.onCreate()

        // Sets the label to "0/500" and disables the button before any typing, since the watcher
        // fires only after an edit.
        updateCountLabel(0)

        viewBinding.etDialogCommentReplyInput.setMaxLength(500)
        viewBinding.etDialogCommentReplyInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCountLabel(s?.length ?: 0)
            }
        })
        // Because of +=, filters already on the field are kept alongside the one from
        // InputFilterProvider.
        viewBinding.etDialogCommentReplyInput.filters += InputFilterProvider.create()

        viewBinding.btnDialogCommentReply.setClickAction {
            runOnDismiss {
                getReplyTarget()
            }
        }
    }

    override fun createBinding(view: View): DialogCommentReplyBinding {
        return DialogCommentReplyBinding.bind(view)
    }

    override fun onHidden() {
        // Clearing after the call stops a later hide from repeating the same action.
        pendingAction?.invoke()
        pendingAction = null
    }

}
