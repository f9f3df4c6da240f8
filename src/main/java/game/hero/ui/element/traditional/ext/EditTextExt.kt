/*
 * Two EditText helpers: one keeps a length filter set to the wanted limit, the other rewrites the
 * text only when it differs.
 */
package game.hero.ui.element.traditional.ext

import android.text.InputFilter
import android.widget.EditText

fun EditText.setMaxLength(max: Int) {
    var filters = this.filters ?: arrayOf()

    val lengthFilter =
        filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()

    if (lengthFilter == null) {
        this.filters = filters + InputFilter.LengthFilter(max)
    } else if (lengthFilter.max != max) {
        if (filters.contains(lengthFilter)) {
            filters = filters.filter { it != lengthFilter }.toTypedArray()
        }
        this.filters = filters + InputFilter.LengthFilter(max)
    }
}

fun EditText.setTextIfChanged(s: String?) {
    if (text.toString() != s) {
        setText(s)
        // Puts the cursor after the end of the new text.
        setSelection(text.length)
    }
}
