/*
 * Three public bindSearch overloads funnel into bind, which wires an EditText, an optional clear
 * button and an optional confirm button to a StringInputEditor. Every edit updates the clear
 * button's visibility and calls setInput, and also calls updateInput unless onlyApplyOnSubmit is
 * set. The confirm button and the keyboard's search or done action hide the keyboard and commit
 * the current text. A collector on the view tree's lifecycle scope copies text from observeInput
 * back into the box; if no owner is found, that sync is skipped.
 */
package search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ui.urlclick.StringInputEditor
import com.blankj.utilcode.util.KeyboardUtils
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchWithBackBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binds the common search bar to a [StringInputEditor]: each edit goes to setInput, the confirm
 * button and the keyboard's search action commit the words through updateInput, and the clear
 * button empties the box.
 */
object CommonSearchHelper {

    /**
     * @param onlyApplyOnSubmit true: words are committed only on confirm; false: on every edit too
     * @param resetOnClear true: the clear button also commits empty words
     * @param hintRes the input's hint; null keeps the layout's hint
     */
    fun bindSearch(
        binding: IncludeCommonSearchBinding,
        onlyApplyOnSubmit: Boolean,
        resetOnClear: Boolean,
        @StringRes hintRes: Int?,
        editor: StringInputEditor,
    ) = bind(
        binding.etCommonSearchInput, binding.btnCommonSearchClear, binding.btnCommonSearchConfirm,
        onlyApplyOnSubmit, resetOnClear, hintRes, editor
    )

    /**
     * Same wiring for the layout variant with a back button; the back button itself is not touched
     * here.
     */
    fun bindSearch(
        binding: IncludeCommonSearchWithBackBinding,
        onlyApplyOnSubmit: Boolean,
        resetOnClear: Boolean,
        @StringRes hintRes: Int?,
        editor: StringInputEditor,
    ) = bind(
        binding.etCommonSearchInput, binding.btnCommonSearchClear, binding.btnCommonSearchConfirm,
        onlyApplyOnSubmit, resetOnClear, hintRes, editor
    )

    /**
     * A bare input with no clear or confirm button: the keyboard's search action submits.
     */
    fun bindSearch(
        input: EditText,
        onlyApplyOnSubmit: Boolean,
        editor: StringInputEditor,
    ) = bind(input, null, null, onlyApplyOnSubmit, false, null, editor)

    private fun bind(
        input: EditText,
        clear: View?,
        confirm: View?,
        onlyApplyOnSubmit: Boolean,
        resetOnClear: Boolean,
        hintRes: Int?,
        editor: StringInputEditor,
    ) {
        hintRes?.let { input.setHint(it) }
        // Sets the clear button's first visibility from any text already in the box, before any
        // edit fires.
        clear?.isVisible = input.text.isNotEmpty()
        input.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            clear?.isVisible = text.isNotEmpty()
            editor.setInput(text)
            // When applying on every edit, each keystroke commits; typing "ab" commits "a" and
            // then "ab".
            if (!onlyApplyOnSubmit) editor.updateInput(text)
        }
        // Reads the box at call time, so the committed text is whatever is shown when confirm or
        // the action fires.
        val submit = {
            KeyboardUtils.hideSoftInput(input)
            editor.updateInput(input.text.toString())
        }
        confirm?.setOnClickListener { submit() }
        // Both the search and done actions submit and consume the event; any other action returns
        // false and is left to the default handling.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                true
            } else false
        }
        clear?.setOnClickListener {
            // Clearing the text fires the watcher above, which hides this button and calls
            // setInput with empty text, and also updateInput when onlyApplyOnSubmit is false.
            input.setText("")
            if (resetOnClear) editor.updateInput("")
        }
        // Input set by the view model (a tapped key, a restored state) is shown in the box.
        input.findViewTreeLifecycleOwner()?.let { owner ->
            editor.observeInput()
                .onEach { text ->
                    if (input.text.toString() != text) {
                        // The equality check above prevents a loop, because setText fires the
                        // watcher, which pushes the same text back through setInput; the cursor is
                        // then moved to the end.
                        input.setText(text)
                        input.setSelection(text.length)
                    }
                }
                .launchIn(owner.lifecycleScope)
        }
    }
}
