/*
 * A list row holding one text input that reports each edit to a callback the owner can set or
 * clear.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner

import android.content.Context
import androidx.core.widget.doAfterTextChanged
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSolveRioDescBinding

/**
 * Description row of the owner's apk page: an input whose edits go to the text-change callback.
 */
class RvItemSolveRioDesc(context: Context) : BaseRvItemConstraintLayout<RvItemSolveRioDescBinding>(context) {

    override val viewBinding = RvItemSolveRioDescBinding.inflate(inflater, this)

    private var textChange: ((String) -> Unit)? = null

    init {
        // The callback fires on every change, including the setText calls in setInput and reset; a
        // null Editable is sent as an empty string.
        viewBinding.etSolveRioTipDesc.doAfterTextChanged { textChange?.invoke(it?.toString().orEmpty()) }
    }

    fun setTextChange(block: ((String) -> Unit)?) {
        textChange = block
    }

    /** Leaves the text alone when it already holds the input, so typing keeps its cursor. */
    fun setInput(input: String?) {
        // For example, if the field shows "ab" and input is null, orEmpty gives "", which differs,
        // so the field is cleared.
        if (viewBinding.etSolveRioTipDesc.text.toString() != input.orEmpty()) viewBinding.etSolveRioTipDesc.setText(input)
    }

    fun reset() {
        // Clearing the text also sends "" to the callback if one is set.
        viewBinding.etSolveRioTipDesc.setText(null)
    }
}
