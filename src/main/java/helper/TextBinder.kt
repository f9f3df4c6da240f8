package helper

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import game.hero.ui.element.traditional.ext.setMaxLength
import game.hero.ui.element.traditional.ext.setTextIfChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Two-way binding of an EditText to a text held in a view model: the text flow is shown in the
 * field (without moving the cursor when it is already there) and each edit goes to onChange.
 */
object TextBinder {
    /**
     * owner: whose lifecycle collects the flow (the field's activity when null); trim: pass the
     * edited text trimmed; maxLength: the field's length limit, none when null.
     */
    fun bindEditTextNotBlock(
        editText: EditText,
        owner: LifecycleOwner?,
        trim: Boolean,
        maxLength: Int?,
        textFlow: Flow<String>,
        onChange: (String) -> Unit,
    ) {
        maxLength?.let { editText.setMaxLength(it) }
        val lifecycleOwner = owner ?: editText.context as LifecycleOwner
        textFlow.distinctUntilChanged().onEach { editText.setTextIfChanged(it) }.launchIn(lifecycleOwner.lifecycleScope)
        editText.doAfterTextChanged { text ->
            val value = text?.toString().orEmpty()
            onChange(if (trim) value.trim() else value)
        }
    }
}
