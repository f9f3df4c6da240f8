/*
 * Builds a new InputFilter on each call that removes UTF-16 surrogate chars from the inserted
 * range.
 */
package filter

import android.text.InputFilter

/**
 * Filter for free-text fields: characters outside the Basic Multilingual Plane (emoji and other
 * surrogate pairs) are dropped from what is typed or pasted; everything else passes unchanged.
 */
object InputFilterFactory {
    fun create(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val text = source.subSequence(start, end)
        // Returning null keeps the insert as typed; otherwise "a", a surrogate pair, then "b" is
        // inserted as "ab".
        if (text.none { Character.isSurrogate(it) }) null
        else text.filterNot { Character.isSurrogate(it) }
    }
}
